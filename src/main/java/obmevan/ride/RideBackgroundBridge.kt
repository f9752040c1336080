/*
 * Static forwarders to RideBackground that enter picture-in-picture, report that mode, update the
 * ride text and end the session.
 */
package obmevan.ride

/// Ride session calls forwarded to `RideBackground`.
internal class RideBackgroundBridge: skip.lib.SwiftProjecting {
    companion object {
        fun enterPip() {
            return de.obmevan.ride.core.RideBackground.enterPip()
        }

        fun inPip(): Boolean {
            // Reads the same inPip state that PictureInPictureComposer checks before it draws
            // anything.
            return de.obmevan.ride.core.RideBackground.inPip.value
        }

        fun update(text: String) {
            return de.obmevan.ride.core.RideBackground.update(text)
        }

        fun end() {
            return de.obmevan.ride.core.RideBackground.end()
        }
    }

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>
}
