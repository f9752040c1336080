package obmevan.ride

import android.os.Build
import de.obmevan.ride.ble.BleTransportPump
import skip.foundation.ProcessInfo
import skip.lib.SwiftProjecting

/** Starts the platform BLE transport pump, flagging emulators by build fingerprint and model. */
class AndroidBle: SwiftProjecting {
    companion object {
        private var pump: BleTransportPump? = null

        fun start() {
            // A fingerprint containing "generic" or a model containing "sdk" counts as an
            // emulator; the pump receives that flag.
            val emulator = Build.FINGERPRINT.contains("generic") || Build.MODEL.contains("sdk")
            // Each call builds and starts a new pump; the one before stops, so only one takes commands.
            pump?.stop()
            pump = BleTransportPump(ProcessInfo.processInfo.androidContext, emulator).also { it.start() }
        }
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    external private fun Swift_projectionImpl(options: Int): () -> Any
}
