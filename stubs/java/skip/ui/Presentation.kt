// Stand-in for the Skip library skip-ui (not served by any registry): the application hook and the
// presentation root, over Material 3.
package skip.ui

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import java.lang.ref.WeakReference

class UIApplication {
    companion object {
        /** The activity the app runs in, held weakly. */
        var activity: WeakReference<Activity>? = null
            private set

        fun launch(activity: Activity) {
            this.activity = WeakReference(activity)
        }
    }
}

enum class ColorScheme { light, dark }

/** The root of the app's presentation: a Material theme in [defaultColorScheme] around [content]. */
@Composable
fun PresentationRoot(defaultColorScheme: ColorScheme, context: ComposeContext, content: @Composable (ComposeContext) -> Unit) {
    MaterialTheme(colorScheme = if (defaultColorScheme == ColorScheme.dark) darkColorScheme() else lightColorScheme()) {
        content(context)
    }
}

/** [content] under the Material colours that [colorScheme] makes of the current ones. */
@Composable
fun Material3ColorScheme(colorScheme: ((androidx.compose.material3.ColorScheme, Boolean) -> androidx.compose.material3.ColorScheme)?, content: @Composable () -> Unit) {
    val colors = colorScheme?.invoke(MaterialTheme.colorScheme, isSystemInDarkTheme()) ?: MaterialTheme.colorScheme
    MaterialTheme(colorScheme = colors, typography = MaterialTheme.typography, shapes = MaterialTheme.shapes, content = content)
}
