/*
 * Relays Android application lifecycle events to a Swift delegate object. Each on-method passes
 * the stored peer handle to its own native function and returns nothing. The caller decides when
 * each method runs and in what order. Equality and hashing follow the peer handle, so two wrappers
 * of the same peer are equal.
 */
package obmevan.ride

import skip.bridge.SwiftObjectNil
import skip.bridge.SwiftPeerBridged
import skip.bridge.SwiftPeerMarker
import skip.lib.SwiftProjecting

/// Forwards the app's lifecycle callbacks to the Swift delegate peer.
class ObmevanRideAppDelegate: SwiftPeerBridged, SwiftProjecting {
    /**
     * Native handle that every lifecycle call forwards; it holds SwiftObjectNil after finalize.
     */
    var Swift_peer: Long = SwiftObjectNil

    constructor(Swift_peer: Long, marker: SwiftPeerMarker?) {
        this.Swift_peer = Swift_peer
    }

    /**
     * Releases the Swift delegate when the JVM collects this wrapper, then clears the handle.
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
        return Swift_peer == other.Swift_peer()
    }

    override fun hashCode(): Int = Swift_peer.hashCode()

    override fun Swift_projection(options: Int): kotlin.jvm.functions.Function0<Any> = Swift_projectionImpl(options)

    private external fun Swift_projectionImpl(options: Int): kotlin.jvm.functions.Function0<Any>

    companion object {
        // Each read calls into native code for the instance; the getter keeps no copy of its own.
        val shared: ObmevanRideAppDelegate
            get() = Swift_Companion_shared()

        private external fun Swift_Companion_shared(): ObmevanRideAppDelegate
    }

    fun onInit() {
        Swift_onInit_0(Swift_peer)
    }
    private external fun Swift_onInit_0(Swift_peer: Long)

    fun onLaunch() {
        Swift_onLaunch_1(Swift_peer)
    }
    private external fun Swift_onLaunch_1(Swift_peer: Long)

    fun onResume() {
        Swift_onResume_2(Swift_peer)
    }
    private external fun Swift_onResume_2(Swift_peer: Long)

    fun onPause() {
        Swift_onPause_3(Swift_peer)
    }
    private external fun Swift_onPause_3(Swift_peer: Long)

    fun onStop() {
        Swift_onStop_4(Swift_peer)
    }
    private external fun Swift_onStop_4(Swift_peer: Long)

    fun onDestroy() {
        Swift_onDestroy_5(Swift_peer)
    }
    private external fun Swift_onDestroy_5(Swift_peer: Long)

    fun onLowMemory() {
        Swift_onLowMemory_6(Swift_peer)
    }
    private external fun Swift_onLowMemory_6(Swift_peer: Long)
}
