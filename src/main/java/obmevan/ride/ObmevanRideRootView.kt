package obmevan.ride

import androidx.compose.runtime.Composable
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

/** The app's root view (on the Swift side in the original app, which is not in the repository). */
class ObmevanRideRootView : View {
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        return ComposeResult.ok
    }
}
