/*
 * Lets Swift share a file by path, MIME type and title; the Boolean result comes straight from
 * FileShare.share, and projection is done natively.
 */
package obmevan.ride

import de.obmevan.ride.core.FileShare
import skip.lib.SwiftProjecting

/* SKIP @bridge */
class FileShareCall: SwiftProjecting {
    companion object {
        /* SKIP @bridge */
        fun share(path: String, mime: String, title: String): Boolean {
            return FileShare.share(path, mime, title)
        }
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any
}
