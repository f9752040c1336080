package obmevan.ride

import de.obmevan.ride.map.SwiftSportMap

/// The sport map: its lines, pins and camera as text rows (fields split by SwiftSeparators), display flags, and the events it reports.
internal class SwiftSportMapComposer(internal val lines: String, internal val pins: String, internal val camera: String, internal val interactive: Boolean, internal val compact: Boolean, internal val showsCompass: Boolean, internal val tappable: Boolean, internal val events: String): skip.ui.ContentComposer, skip.lib.SwiftProjecting {
    @androidx.compose.runtime.Composable
    override fun Compose(context: skip.ui.ComposeContext) {
        // All eight constructor values go to SwiftSportMap in declaration order, along with the
        // context's modifier, so the map follows the layout set on this view.
        SwiftSportMap(lines, pins, camera, interactive, compact, showsCompass, tappable, events, context.modifier)
    }

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>
}
