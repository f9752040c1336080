/*
 * Kotlin side of a comic panel view modifier backed by a Swift peer. It keeps the peer handle,
 * bases equality and hashing on it, and composes whatever body view the peer returns around the
 * content. It frees the peer on finalization.
 */
package obmevan.ride

import skip.bridge.SwiftObjectNil
import skip.bridge.SwiftPeerBridged
import skip.bridge.SwiftPeerMarker
import skip.lib.SwiftProjecting
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View
import skip.ui.ViewModifier

// Comic panel view modifier whose body is composed by its Swift peer.
public final class ComicPanel: ViewModifier, SwiftPeerBridged, SwiftProjecting {
    public var Swift_peer: Long = SwiftObjectNil

    public constructor(Swift_peer: Long, marker: SwiftPeerMarker?) {
        this.Swift_peer = Swift_peer
    }

    /**
     * After the release, the handle is cleared to SwiftObjectNil so the freed peer is no longer
     * referenced.
     */
    public fun finalize() {
        Swift_release(Swift_peer)
        Swift_peer = SwiftObjectNil
    }

    private external fun Swift_release(Swift_peer: Long)

    override fun Swift_peer(): Long = Swift_peer

    /**
     * Any SwiftPeerBridged object with the same peer handle is equal, whatever its class. Other
     * objects never are.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SwiftPeerBridged) return false
        return Swift_peer == other.Swift_peer()
    }

    /**
     * The handle's hash keeps equal objects hashing alike.
     */
    override fun hashCode(): Int = Swift_peer.hashCode()

    public override fun body(content: View): View {
        return ComposeBuilder { composectx: ComposeContext ->
            // A missing Swift body composes as ok.
            Swift_composableBody(Swift_peer, content)?.Compose(composectx) ?: ComposeResult.ok
        }
    }

    private external fun Swift_composableBody(Swift_peer: Long, content: View): View?

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any
}
