/*
 * Provides static Swift entry points for the face camera, each forwarding directly to
 * FaceCameraBridge. latest may return null, resume and reset return nothing, and freeze returns a
 * string. makeComic takes six numbers and a direction string and may return null.
 */
package obmevan.ride

import de.obmevan.ride.avatar.FaceCameraBridge
import skip.lib.SwiftProjecting

/* SKIP @bridge */
class FaceCameraCall: SwiftProjecting {
    companion object {
        /* SKIP @bridge */
        fun latest(): String? {
            return FaceCameraBridge.latest()
        }

        /* SKIP @bridge */
        fun resume() {
            FaceCameraBridge.resume()
        }

        /* SKIP @bridge */
        fun reset() {
            FaceCameraBridge.reset()
        }

        /* SKIP @bridge */
        fun freeze(): String {
            return FaceCameraBridge.freeze()
        }

        /* SKIP @bridge */
        fun makeComic(a: Double, b: Double, c: Double, d: Double, tx: Double, ty: Double, dir: String): String? {
            return FaceCameraBridge.makeComic(a, b, c, d, tx, ty, dir)
        }
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any
}
