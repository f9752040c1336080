package obmevan.ride

import androidx.compose.runtime.Composable
import de.obmevan.ride.design.ComicHalftone
import skip.lib.SwiftProjecting
import skip.ui.ComposeContext
import skip.ui.ContentComposer

/**
 * Composes the comic halftone background with the context's modifier and
 * default colors.
 */
class ComicHalftoneComposer: ContentComposer, SwiftProjecting {
    @Composable
    override fun Compose(context: ComposeContext) {
        // No state is held, so every instance composes the same halftone.
        ComicHalftone(modifier = context.modifier)
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    external private fun Swift_projectionImpl(options: Int): () -> Any
}
