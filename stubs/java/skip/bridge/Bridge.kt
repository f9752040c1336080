// Stand-in for the Skip library skip-bridge (not served by any registry): the peer types of bridged classes.
package skip.bridge

/** The handle of no Swift object. */
const val SwiftObjectNil: Long = 0L

/** A Kotlin object that wraps a Swift peer. */
interface SwiftPeerBridged {
    fun Swift_peer(): Long
}

/** Marks the constructor that wraps an existing Swift peer. */
class SwiftPeerMarker
