/*
 * Lets Swift code send a Health Connect export to the Kotlin writer. The Android context is read
 * from ProcessInfo on each call and is never stored, and the companion call returns nothing.
 */
package obmevan.ride

import de.obmevan.ride.core.HealthConnectExport
import skip.foundation.ProcessInfo
import skip.lib.SwiftProjecting

/** Bridge facade for the Health Connect export writer.
 *  `write` forwards the prepared JSON, the id and the event code to
 *  `HealthConnectExport.writeFromSwift` together with the application context. */
class HealthConnectCall: SwiftProjecting {
    override fun Swift_projection(options: Int): () -> Any {
        return Swift_projectionImpl(options)
    }

    /**
     * Declared external, so the projection closure is implemented natively through JNI, not in
     * Kotlin.
     */
    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object {
        fun write(json: String, id: String, event: String) {
            HealthConnectExport.writeFromSwift(
                ProcessInfo.processInfo.androidContext, json, id, event)
        }
    }
}
