/*
 * Lets Swift show the comic idle overlay: Compose renders ComicIdleOverlay for the folder given at
 * construction. Unlike the other composers here, it does not pass on the context's modifier.
 */
package obmevan.ride

import androidx.compose.runtime.Composable
import de.obmevan.ride.design.ComicIdleOverlay
import skip.lib.SwiftProjecting
import skip.ui.ComposeContext
import skip.ui.ContentComposer

/**
 * Composes the comic idle overlay for [folder].
 */
class ComicIdleComposer(internal val folder: String): ContentComposer, SwiftProjecting {
    @Composable
    override fun Compose(context: ComposeContext) {
        ComicIdleOverlay(folder)
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    external private fun Swift_projectionImpl(options: Int): () -> Any
}
