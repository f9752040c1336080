// Stand-in for the Skip library skip-foundation (not served by any registry): keeps the application context
// and loads the app's native modules named in the manifest.
package skip.foundation

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

class ProcessInfo(val androidContext: Context) {
    companion object {
        lateinit var processInfo: ProcessInfo
            private set

        /** Keeps [context] and loads each native module that the meta-data `SKIP_BRIDGE_MODULES` names. */
        fun launch(context: Context) {
            processInfo = ProcessInfo(context)
            val modules = try {
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData?.getString("SKIP_BRIDGE_MODULES").orEmpty()
            } catch (e: Exception) {
                ""
            }
            for (module in modules.split(",").map { it.trim() }.filter { it.isNotEmpty() }) {
                try {
                    System.loadLibrary(module)
                } catch (e: Throwable) {
                    Log.e("ProcessInfo", "native module $module not loaded: $e")
                }
            }
        }
    }
}
