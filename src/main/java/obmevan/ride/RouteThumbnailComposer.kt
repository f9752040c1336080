/*
 * Compose content that passes a route's key, height and line text unchanged to RouteThumbnailLine.
 * It also passes the modifier from the compose context, so modifiers set by enclosing layout apply
 * to the drawn line.
 */
package obmevan.ride

import de.obmevan.ride.map.RouteThumbnailLine

/// A route's line drawn as a thumbnail.
internal class RouteThumbnailComposer(internal val key: String, internal val height: Int, internal val line: String): skip.ui.ContentComposer, skip.lib.SwiftProjecting {
    @androidx.compose.runtime.Composable
    override fun Compose(context: skip.ui.ComposeContext) {
        RouteThumbnailLine(key, height, line, context.modifier)
    }

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>
}
