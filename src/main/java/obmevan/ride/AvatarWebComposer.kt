/*
 * Lets Swift place the avatar editor in a layout: Compose renders SwiftAvatarEditor with the
 * stored folder and start paths and the modifier from the ComposeContext.
 */
package obmevan.ride

import androidx.compose.runtime.Composable
import de.obmevan.ride.avatar.SwiftAvatarEditor
import skip.lib.SwiftProjecting
import skip.ui.ComposeContext
import skip.ui.ContentComposer

/**
 * Composes the avatar editor for [folder], opening at [start], with the
 * context's modifier.
 */
class AvatarWebComposer(
    internal val folder: String,
    internal val start: String
): ContentComposer, SwiftProjecting {
    @Composable
    override fun Compose(context: ComposeContext) {
        // Both paths are fixed at construction, so another folder needs a new composer.
        SwiftAvatarEditor(folderPath = folder, startPath = start, modifier = context.modifier)
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    external private fun Swift_projectionImpl(options: Int): () -> Any
}
