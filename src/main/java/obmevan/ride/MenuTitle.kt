/*
 * Runs a view modifier that is defined on the Swift side. Each object holds only a handle to its
 * Swift peer, and every call passes that handle to a native function. Evaluate first reads the
 * dismiss environment value that the peer names and pushes it back to the peer. It then evaluates
 * as usual, and body composes whatever view the peer builds around the content. Equality and
 * hashing depend only on the handle.
 */
package obmevan.ride

import skip.bridge.SwiftObjectNil
import skip.bridge.SwiftPeerBridged
import skip.bridge.SwiftPeerMarker
import skip.lib.SwiftProjecting
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentSupport
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.View
import skip.ui.ViewModifier

/// View modifier whose body and `dismiss` environment value are provided by its Swift peer.
internal class MenuTitle: ViewModifier, SwiftPeerBridged, SwiftProjecting {
    /**
     * Handle to the Swift peer; finalize sets it to SwiftObjectNil after releasing the peer.
     */
    var Swift_peer: Long = SwiftObjectNil

    constructor(Swift_peer: Long, marker: SwiftPeerMarker?) {
        this.Swift_peer = Swift_peer
    }

    /**
     * Runs when the JVM collects this wrapper and releases the peer it points to.
     */
    fun finalize() {
        Swift_release(Swift_peer)
        Swift_peer = SwiftObjectNil
    }

    private external fun Swift_release(Swift_peer: Long)

    override fun Swift_peer(): Long = Swift_peer

    override fun equals(other: Any?): Boolean {
        if (other !is SwiftPeerBridged) {
            return false
        }
        // Equality holds for any bridged object with the same peer handle, even one of a different
        // Kotlin class.
        return Swift_peer == other.Swift_peer()
    }

    override fun hashCode(): Int = Swift_peer.hashCode()

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>

    @androidx.compose.runtime.Composable
    override fun Evaluate(content: View, context: ComposeContext, options: Int): List<Renderable> {
        // Hand the environment's dismiss value to the Swift peer before evaluating.
        val dismiss = EnvironmentValues.shared.bridged(Swift_initEnvironment_dismiss(Swift_peer))
        // The sync happens before super.Evaluate, so the peer already holds the dismiss value when
        // evaluation continues.
        Swift_syncEnvironment_dismiss(Swift_peer, dismiss)
        return super.Evaluate(content, context, options)
    }

    private external fun Swift_initEnvironment_dismiss(Swift_peer: Long): String

    private external fun Swift_syncEnvironment_dismiss(Swift_peer: Long, values: EnvironmentSupport?)

    override fun body(content: View): View {
        // If the peer returns no view, the builder reports ComposeResult.ok and draws nothing, not
        // even the wrapped content.
        return ComposeBuilder { composectx: ComposeContext ->
            Swift_composableBody(Swift_peer, content)?.Compose(composectx) ?: ComposeResult.ok
        }
    }

    private external fun Swift_composableBody(Swift_peer: Long, content: View): View?
}
