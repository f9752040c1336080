/*
 * Lets Swift turn the handlebar state on or off by passing the flag straight to
 * AppHost.setHandlebar.
 */
package obmevan.ride

import de.obmevan.ride.core.AppHost
import skip.lib.SwiftProjecting

/* SKIP @bridge */
class HandlebarBridge: SwiftProjecting {
    companion object {
        /* SKIP @bridge */
        fun set(on: Boolean) {
            AppHost.setHandlebar(on)
        }
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any
}
