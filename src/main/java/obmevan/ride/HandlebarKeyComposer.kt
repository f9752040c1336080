/*
 * Composes HandlebarKeyHook as content from Swift. It takes no arguments and does not use the
 * context, so the context's modifier is not applied.
 */
package obmevan.ride

import androidx.compose.runtime.Composable
import de.obmevan.ride.HandlebarKeyHook
import skip.lib.SwiftProjecting
import skip.ui.ComposeContext
import skip.ui.ContentComposer

/* SKIP @bridge */
class HandlebarKeyComposer: ContentComposer, SwiftProjecting {
    @Composable
    override fun Compose(context: ComposeContext) {
        HandlebarKeyHook()
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any
}
