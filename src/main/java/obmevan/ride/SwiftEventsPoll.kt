package obmevan.ride

/// Takes the pending map events for a key from `SwiftEvents`.
internal class SwiftEventsPoll: skip.lib.SwiftProjecting {
    companion object {
        /**
         * The string comes back from SwiftEvents unchanged; no parsing happens here.
         */
        fun take(key: String): String {
            return de.obmevan.ride.map.SwiftEvents.take(key)
        }
    }

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>
}
