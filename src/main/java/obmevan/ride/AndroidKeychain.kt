/*
 * Reads, writes and deletes a string for each account by forwarding to SecureStore. Every call
 * looks up the Android context from ProcessInfo again instead of holding it.
 */
package obmevan.ride

import de.obmevan.ride.core.SecureStore
import skip.foundation.ProcessInfo
import skip.lib.SwiftProjecting

// Keychain bridge onto `SecureStore`, using the app's Android context.
class AndroidKeychain: SwiftProjecting {
    companion object {
        /**
         * The nullable result comes back unchanged from SecureStore.
         */
        fun read(account: String): String? = SecureStore.read(ProcessInfo.processInfo.androidContext, account)

        fun write(account: String, value: String) { SecureStore.write(ProcessInfo.processInfo.androidContext, account, value) }

        fun delete(account: String) { SecureStore.delete(ProcessInfo.processInfo.androidContext, account) }
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    external private fun Swift_projectionImpl(options: Int): () -> Any
}
