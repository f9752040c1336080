/*
 * Holds the two composable lambdas that start the UI. activityContent builds a fresh
 * ComposeContext and renders PresentationRootView inside a saveable state provider.
 * presentationRootContent wraps ObmevanRideRootView in a Material theme whose colors and
 * typography come from iosColors and iosTypography, with shapes left as they are.
 */
package obmevan.ride

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.Material3ColorScheme

internal object `ComposableSingletons$MainKt` {
    // Activity content: the presentation root inside a saveable state provider keyed by `true`
    val activityContent: @Composable () -> Unit = {
        val saveableStateHolder = rememberSaveableStateHolder()
        saveableStateHolder.SaveableStateProvider(true) {
            PresentationRootView(ComposeContext())
            // Runs after each successful composition and removes the state saved under key true,
            // so that state is not kept for a later restore.
            SideEffect { saveableStateHolder.removeState(true) }
        }
    }

    // Presentation root content: Material theme with the iOS-style colors and typography around the app's root view
    val presentationRootContent: @Composable (ComposeContext) -> Unit = { context ->
        SyncSystemBarsWithTheme()
        val contentContext = context.content()
        MaterialTheme(
            colorScheme = iosColors(MaterialTheme.colorScheme, isSystemInDarkTheme()),
            typography = iosTypography(MaterialTheme.typography),
            shapes = MaterialTheme.shapes
        ) {
            // Hands nested content the same iosColors mapping as a function of base scheme and
            // dark flag, so it can derive colors for either mode.
            Material3ColorScheme({ colors: ColorScheme, isDark: Boolean -> iosColors(colors, isDark) }) {
                Box(modifier = context.modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    ObmevanRideRootView().Compose(contentContext)
                }
            }
        }
    }
}
