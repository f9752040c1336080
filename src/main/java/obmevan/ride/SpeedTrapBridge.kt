/*
 * Static wrappers for speed trap analysis through SpeedTrapDeveloper and for the device thermal
 * level through DeviceThermal, which gets the Android context from ProcessInfo.
 */
package obmevan.ride

/// Speed trap analysis and the device's thermal level.
internal class SpeedTrapBridge: skip.lib.SwiftProjecting {
    companion object {
        fun develop(path: String, headX: Double, headY: Double, speed: Double, limit: Double): String {
            // When develop returns null, the caller gets an empty string, so the result is never
            // null.
            return de.obmevan.ride.core.SpeedTrapDeveloper.develop(path, headX, headY, speed, limit) ?: ("")
        }

        fun thermal(): Int {
            return de.obmevan.ride.core.DeviceThermal.level(skip.foundation.ProcessInfo.processInfo.androidContext)
        }
    }

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>
}
