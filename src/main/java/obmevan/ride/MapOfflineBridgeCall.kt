/*
 * Gives Swift code an entry point for checking and downloading offline map data. Each call reads
 * the Android context from ProcessInfo at call time, passes its two strings on unchanged and
 * returns nothing to the caller.
 */
package obmevan.ride

import de.obmevan.ride.map.MapOfflineBridge
import skip.foundation.ProcessInfo
import skip.lib.SwiftProjecting

/** Bridge facade for the map offline bridge (`MapOfflineBridge`): `check` and
 *  `download` forward their String arguments together with the application context. */
class MapOfflineBridgeCall: SwiftProjecting {
    override fun Swift_projection(options: Int): () -> Any {
        return Swift_projectionImpl(options)
    }

    /**
     * Declared external, so the projection closure is implemented natively through JNI.
     */
    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object {
        fun check(key: String, event: String) {
            MapOfflineBridge.check(ProcessInfo.processInfo.androidContext, key, event)
        }
        fun download(prepared: String, event: String) {
            MapOfflineBridge.download(ProcessInfo.processInfo.androidContext, prepared, event)
        }
    }
}
