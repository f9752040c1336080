/*
 * Static wrappers over ReelRenderer. Render takes a JSON description and an output path and
 * returns the renderer's string, while progress and running report its current state.
 */
package obmevan.ride

/// Reel rendering through `ReelRenderer`.
internal class ReelCall: skip.lib.SwiftProjecting {
    companion object {
        /**
         * The arguments are passed straight through, and the result comes back exactly as
         * ReelRenderer gives it.
         */
        fun render(json: String, out: String): String {
            return de.obmevan.ride.core.ReelRenderer.render(json, out)
        }

        fun progress(): Double {
            return de.obmevan.ride.core.ReelRenderer.progress()
        }

        fun running(): Boolean {
            return de.obmevan.ride.core.ReelRenderer.running()
        }
    }

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>
}
