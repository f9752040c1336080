/*
 * Lets Swift drive the app's sound effects: each call fetches the shared SoundEffects for the
 * Android context again and forwards to it. Double arguments are narrowed to Float, except gap and
 * the wind muffle amount, which stay Double.
 */
package obmevan.ride

import de.obmevan.ride.core.SoundEffects
import skip.foundation.ProcessInfo
import skip.lib.Float
import skip.lib.SwiftProjecting

/**
 * Android sound bridge onto `SoundEffects.shared()`, resolved with the
 * `ProcessInfo` Android context.
 */
class AndroidSound: SwiftProjecting {
    companion object {
        /**
         * This is called by every forwarder instead of being cached, so each call reaches whatever
         * SoundEffects.shared returns at that moment.
         */
        internal fun effects(): SoundEffects = SoundEffects.shared(ProcessInfo.processInfo.androidContext)

        /**
         * The instance is fetched once here, so the enabled flag and the volume are set on the
         * same object.
         */
        fun configure(enabled: Boolean, volume: Double) {
            val effects = effects()
            effects.enabled = enabled
            effects.volume = Float(volume)
        }

        fun play(
            name: String,
            volume: Double,
            pan: Double,
            gap: Double,
            rate: Double
        ) {
            // Narrowing each Double to Float can lose precision, for example 0.1 becomes about
            // 0.100000001.
            effects().play(name, Float(volume), Float(pan), gap,
                           Float(rate))
        }

        fun loop(name: String, on: Boolean, volume: Double) {
            effects().loop(name, on, Float(volume))
        }

        fun setRate(name: String, rate: Double) {
            effects().setRate(name, Float(rate))
        }

        fun setReverb(kind: String) { effects().reverb = kind }

        fun setWindMuffle(amount: Double) { effects().setWindMuffle(amount) }

        fun stopLoops() { effects().stopLoops() }

        fun silence() { effects().silence() }
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    external private fun Swift_projectionImpl(options: Int): () -> Any
}
