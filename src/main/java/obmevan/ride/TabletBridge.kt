/*
 * Exposes Android screen-size checks to Swift through static helpers that read the process
 * context's current configuration.
 */
package obmevan.ride

import skip.foundation.ProcessInfo
import skip.lib.SwiftProjecting

class TabletBridge: SwiftProjecting {
    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object {
        /**
         * The smallest width does not change with rotation, so a 600 dp device counts as a tablet
         * in both orientations.
         */
        fun isTablet(): Boolean =
            ProcessInfo.processInfo.androidContext.resources.configuration.smallestScreenWidthDp >= 600

        fun screenWidth(): Int =
            ProcessInfo.processInfo.androidContext.resources.configuration.screenWidthDp
    }
}
