/*
 * Passes face-photo and export requests from Swift straight to AvatarEditorBridge. Neither call
 * returns anything, so any result has to come back through that bridge.
 */
package obmevan.ride

import de.obmevan.ride.avatar.AvatarEditorBridge
import skip.lib.SwiftProjecting

/** Forwards calls onto the avatar editor bridge. */
class AvatarWebBridge: SwiftProjecting {
    companion object {
        fun setFacePhoto(url: String, skin: String) {
            AvatarEditorBridge.setFacePhoto(url, skin)
        }

        fun export(key: String) {
            AvatarEditorBridge.export(key)
        }
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    external private fun Swift_projectionImpl(options: Int): () -> Any
}
