/*
 * Adapts a Swift-owned view modifier to the Kotlin ViewModifier interface. The Kotlin object holds
 * only a native peer handle. Every real step goes through external functions: building the body,
 * pushing the scale environment value and releasing the peer. During composition, Evaluate syncs
 * the environment first and only then runs the inherited evaluation. Identity belongs to the peer
 * handle, so equality, hashing and the finalizer-driven release all depend on that one Long.
 */
package obmevan.ride

import androidx.compose.runtime.Composable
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

class LeftCardShell: ViewModifier, SwiftPeerBridged, SwiftProjecting {
    /**
     * Native handle of the Swift peer. It becomes SwiftObjectNil once finalize has released it,
     * and it is the only state used by hashCode and equals.
     */
    var Swift_peer: Long = SwiftObjectNil

    /**
     * Only the handle is kept; the marker argument is never read.
     */
    constructor(peer: Long, marker: SwiftPeerMarker?) {
        Swift_peer = peer
    }

    /**
     * Each composition calls the native body with the current content. If it returns null, the
     * builder yields ComposeResult.ok without composing anything.
     */
    override fun body(content: View): View {
        // The Swift peer renders the body; a missing view composes as an empty result.
        return ComposeBuilder { composectx: ComposeContext ->
            Swift_composableBody(Swift_peer, content)?.Compose(composectx) ?: ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(content: View, context: ComposeContext, options: Int): List<Renderable> {
        // Bridge the current scale environment value into the Swift peer before evaluating.
        val forward = EnvironmentValues.shared.bridged(Swift_initEnvironment_scale(Swift_peer))
        Swift_syncEnvironment_scale(Swift_peer, forward)
        return super<ViewModifier>.Evaluate(content, context, options)
    }

    override fun Swift_projection(options: Int): () -> Any {
        return Swift_projectionImpl(options)
    }

    override fun hashCode(): Int {
        return Swift_peer.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SwiftPeerBridged) {
            return false
        }
        // Compares only the handles, so any SwiftPeerBridged over the same peer is equal, even one
        // of another class; this matches hashCode.
        return Swift_peer == other.Swift_peer()
    }

    fun finalize() {
        // Release happens when the object is garbage collected. The handle is then reset so that a
        // later read sees SwiftObjectNil instead of a freed peer.
        Swift_release(Swift_peer)
        Swift_peer= SwiftObjectNil
    }

    override fun Swift_peer(): Long {
        return Swift_peer
    }

    private external fun Swift_composableBody(peer: Long, content: View): View?

    private external fun Swift_release(peer: Long)

    private external fun Swift_projectionImpl(options: Int): () -> Any

    private external fun Swift_initEnvironment_scale(peer: Long): String

    private external fun Swift_syncEnvironment_scale(peer: Long, forward: EnvironmentSupport?)
}
