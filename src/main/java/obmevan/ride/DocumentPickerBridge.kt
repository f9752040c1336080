/*
 * Lets Swift open a document picker by a string key, forwarding the key unchanged to
 * DocumentPicker; projection goes through a native method.
 */
package obmevan.ride

import de.obmevan.ride.core.DocumentPicker
import skip.lib.SwiftProjecting

/* SKIP @bridge */
class DocumentPickerBridge: SwiftProjecting {
    companion object {
        /* SKIP @bridge */
        fun open(key: String) {
            DocumentPicker.open(key)
        }
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any
}
