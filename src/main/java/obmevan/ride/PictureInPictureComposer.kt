/*
 * Compose content that draws the ride's picture-in-picture view from the current ride values, but
 * only while RideBackground reports picture-in-picture mode.
 */
package obmevan.ride

import de.obmevan.ride.RidePipContent

/// Draws the ride's picture-in-picture content while the app is in picture-in-picture mode.
internal class PictureInPictureComposer: skip.ui.ContentComposer, skip.lib.SwiftProjecting {
    @androidx.compose.runtime.Composable
    override fun Compose(context: skip.ui.ComposeContext) {
        // Outside picture-in-picture mode this composes nothing.
        if (de.obmevan.ride.core.RideBackground.inPip.value) {
            RidePipContent(de.obmevan.ride.core.RideBackground.values.value)
        }
    }

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>
}
