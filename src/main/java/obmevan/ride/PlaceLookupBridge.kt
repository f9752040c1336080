/*
 * Static entry points that start place lookups through PlaceLookup, adding the Android context
 * from ProcessInfo.
 */
package obmevan.ride

/// Place lookups on the Android side, run with the application context.
internal class PlaceLookupBridge: skip.lib.SwiftProjecting {
    companion object {
        /**
         * Passes the coordinates on unchanged with no range check here, and returns nothing.
         */
        fun country(latitude: Double, longitude: Double, key: String) {
            de.obmevan.ride.map.PlaceLookup.country(skip.foundation.ProcessInfo.processInfo.androidContext, latitude, longitude, key)
        }

        /**
         * The query and key go through as given; no result comes back from this call.
         */
        fun start(query: String, key: String) {
            de.obmevan.ride.map.PlaceLookup.start(skip.foundation.ProcessInfo.processInfo.androidContext, query, key)
        }
    }

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>
}
