package obmevan.ride

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Platzhalter-Welt: Himmel, Erde, Fahrbahn und vorbeiziehende Fahrbahnmarkierungen. */
@Composable
fun WorldPlaceholder(modifier: Modifier) {
    // The factory creates the surface view once, and no update callback is given.
    androidx.compose.ui.viewinterop.AndroidView(factory = { context ->
        WorldPlaceholderSurface(context)
    }, modifier = modifier)
}
