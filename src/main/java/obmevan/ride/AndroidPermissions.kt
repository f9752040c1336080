/*
 * Exposes permission handling to Swift: status and result pass integer codes through from AppHost.
 * Request and openSettings return nothing, so any outcome has to be read back through status or
 * result.
 */
package obmevan.ride

import de.obmevan.ride.core.AppHost
import skip.lib.SwiftProjecting

/** Ride permission bridge onto `AppHost` — see [AppHost.permissionResult]. */
class AndroidPermissions: SwiftProjecting {
    companion object {
        fun status(key: String): Int = AppHost.permissionStatus(key)

        fun request(key: String) { AppHost.requestPermission(key) }

        fun openSettings() { AppHost.openPermissionSettings() }

        fun result(): Int = AppHost.permissionResult
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    external private fun Swift_projectionImpl(options: Int): () -> Any
}
