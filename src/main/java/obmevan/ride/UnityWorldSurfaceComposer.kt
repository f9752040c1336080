package obmevan.ride

import androidx.compose.runtime.Composable
import de.obmevan.ride.core.UnityEmbed
import skip.lib.SwiftProjecting
import skip.ui.ComposeContext
import skip.ui.ContentComposer

/** Setzt die native Unity-Fläche mit dem Modifier des Kontexts in die Ansicht ein. */
class UnityWorldSurfaceComposer: ContentComposer, SwiftProjecting {
    @Composable
    override fun Compose(context: ComposeContext) {
        // Size and placement come entirely from context.modifier; this composer adds no layout of
        // its own.
        UnityEmbed.Surface(context.modifier)
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): () -> Any
}
