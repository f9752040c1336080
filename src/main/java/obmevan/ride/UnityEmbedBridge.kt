/*
 * Forwards Swift calls to UnityEmbed, which starts it, reports whether it has started, sends JSON
 * and pauses or resumes it.
 */
package obmevan.ride

import de.obmevan.ride.core.UnityEmbed
import skip.lib.SwiftProjecting

class UnityEmbedBridge: SwiftProjecting {
    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): () -> Any

    companion object {
        val isStarted: Boolean get() = UnityEmbed.started

        /**
         * Returns the string from UnityEmbed.start unchanged.
         */
        fun start(): String = UnityEmbed.start()

        fun send(json: String) {
            UnityEmbed.send(json)
        }

        fun setPaused(pause: Boolean) {
            UnityEmbed.setPaused(pause)
        }
    }
}
