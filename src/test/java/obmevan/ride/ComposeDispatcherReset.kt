/*
 * Runs before each test's application setup and, by reflection on private fields, clears the
 * queued work and the scheduled-dispatch flags of Compose's shared main dispatcher.
 */
package obmevan.ride

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps Compose's main-thread dispatcher from test to test but empties the main looper after each one:
 * a dispatch the previous test left posted is lost while the dispatcher still counts it as posted, and no later
 * composition would run its effects again. Before each test the dispatcher drops what the previous test left.
 */
class ComposeDispatcherReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Each private field is looked up by name and made accessible. If Compose renames one,
        // this throws NoSuchFieldException.
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        // Main is a lazy property, so its backing field is the Lazy delegate.
        val main = field("Main\$delegate").get(null) as Lazy<*>
        // If no test has touched the dispatcher yet, there is nothing to clear, and reading value
        // would create it.
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        // Clears under the dispatcher's own lock object.
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
            (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
            // With the flags false, the next dispatch posts to the looper again instead of
            // treating a lost post as still pending.
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }
}
