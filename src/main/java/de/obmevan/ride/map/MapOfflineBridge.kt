package de.obmevan.ride.map

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Adapter, um [MapOfflinePacks] von Swift aus zu steuern. Das `JSONObject` (Pack-Dict)
 * wird in Kotlin gebaut. Fortschritt/Ergebnis → [SwiftEvents.post] unter `event`
 * (`p|…` / `ok|bytes` / `fail|reason` / `complete|0|1`).
 */
object MapOfflineBridge {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls; all posts
     * run on the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Prüft, ob ein Pack komplett vorliegt → `complete|<0|1>` unter [event]. */
    @JvmStatic
    fun check(context: Context, key: String, event: String) {
        scope.launch {
            SwiftEvents.post(event, "complete|" + if (MapOfflinePacks.isComplete(context, key)) "1" else "0")
        }
    }

    /** Lädt ein Pack aus dem Prepared-JSON → `p|<frac>` … `ok|<bytes>` / `fail|<reason>`. */
    @JvmStatic
    fun download(context: Context, prepared: String, event: String) {
        scope.launch {
            // Malformed prepared JSON becomes a failed Result, so Swift receives `fail|…` instead
            // of an exception.
            val result = runCatching { JSONObject(prepared) }.fold(
                onSuccess = { json ->
                    MapOfflinePacks.download(context, json) { done ->
                        SwiftEvents.post(event, "p|$done")
                    }
                },
                onFailure = { Result.failure(it) },
            )
            // Exactly one `ok` or `fail` follows the progress events; a null exception message
            // falls back to fixed text.
            result.onSuccess { bytes -> SwiftEvents.post(event, "ok|$bytes") }
                .onFailure { SwiftEvents.post(event, "fail|${it.message ?: "Karte: Fehler"}") }
        }
    }
}
