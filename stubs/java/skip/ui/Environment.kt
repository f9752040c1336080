// Stand-in for the Skip library skip-ui (not served by any registry): the environment values that bridged
// Swift views read by key.
package skip.ui

import androidx.compose.runtime.Composable

/** One environment value handed to the Swift side. */
class EnvironmentSupport(val value: Any?)

class EnvironmentValues {
    private val values = HashMap<String, Any?>()

    /** The value set under [key], or null when none is set. */
    @Composable
    fun bridged(key: String): EnvironmentSupport? = if (values.containsKey(key)) EnvironmentSupport(values[key]) else null

    companion object {
        val shared = EnvironmentValues()
    }
}
