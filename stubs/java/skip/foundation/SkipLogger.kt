// Stand-in for the Skip library skip-foundation (not served by any registry): a logger over android.util.Log.
package skip.foundation

import android.util.Log

class SkipLogger(val subsystem: String, val category: String) {
    fun info(message: String) {
        Log.i(category, message)
    }
}
