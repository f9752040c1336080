/*
 * Exposes two static calls to Swift, each forwarding to DeviceInfo. version needs the Android
 * context from ProcessInfo and device takes none. Swift_projection is handed to a native
 * implementation.
 */
package obmevan.ride

import de.obmevan.ride.core.DeviceInfo
import skip.foundation.ProcessInfo
import skip.lib.SwiftProjecting

/* SKIP @bridge */
class DeviceInfoBridge: SwiftProjecting {
    companion object {
        /* SKIP @bridge */
        fun version(): String {
            return DeviceInfo.version(ProcessInfo.processInfo.androidContext)
        }

        /* SKIP @bridge */
        fun device(): String {
            return DeviceInfo.device()
        }
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any
}
