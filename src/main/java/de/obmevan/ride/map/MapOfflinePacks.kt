/*
 * Downloads MapLibre offline tile regions and checks whether they are complete. A region is found
 * again by comparing its UTF-8 metadata with a key string. The callback-based list, create and
 * status calls are wrapped as suspend functions, and each of them resumes with null on error.
 * download looks up the region or creates it, then returns early if the region is already
 * complete. Otherwise it attaches an observer, activates the download and polls until success or a
 * stall.
 */
package de.obmevan.ride.map

import android.content.Context
import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import org.maplibre.android.MapLibre
import org.maplibre.android.offline.OfflineGeometryRegionDefinition
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineRegionError
import org.maplibre.android.offline.OfflineRegionStatus
import org.maplibre.geojson.MultiPolygon
import org.maplibre.geojson.Point
import kotlin.coroutines.resume

/**
 * Offline-Kartenpakete (Android).
 *
 * [download] lädt die Kacheln über OfflineManager des MapLibre SDK.
 *
 * Paket ↔ Tour wird über die Metadaten (= Anzeigeschlüssel) wiedergefunden.
 */
object MapOfflinePacks {
    /** MapLibre braucht einen Kontext, um zu starten. */
    private fun manager(context: Context): OfflineManager {
        // MapLibre is initialized before the OfflineManager is fetched. Both calls get the
        // application context, so any Context may be passed in.
        MapLibre.getInstance(context.applicationContext)
        return OfflineManager.getInstance(context.applicationContext)
    }

    /** Paket zu einem Anzeigeschlüssel — über die Metadaten. */
    private suspend fun region(context: Context, key: String): OfflineRegion? =
        suspendCancellableCoroutine { cont ->
            manager(context).listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
                override fun onList(offlineRegions: Array<OfflineRegion>?) {
                    // Returns the first listed region whose metadata decodes to exactly the key. A
                    // null array yields null.
                    val found = offlineRegions?.firstOrNull {
                        String(it.metadata, Charsets.UTF_8) == key
                    }
                    cont.resume(found)
                }
                // A listing error counts as "no region", so download goes on to create a new one.
                override fun onError(error: String) = cont.resume(null)
            })
        }

    /** Anlegen — jede Box aus "areas" wird zu einem geschlossenen Polygonring. */
    private suspend fun create(context: Context, prepared: JSONObject): OfflineRegion? {
        val bboxes = prepared.getJSONArray("areas")
        val rings = (0 until bboxes.length()).map { i ->
            val box = bboxes.getJSONArray(i)
            // Each box is read as south, west, north, east. For example, [48.1, 11.5, 48.2, 11.6]
            // starts its ring at longitude 11.5, latitude 48.1, because fromLngLat takes longitude
            // first.
            val (south, west, north, east) = listOf(
                box.getDouble(0), box.getDouble(1), box.getDouble(2), box.getDouble(3),
            )
            val ring = listOf(
                Point.fromLngLat(west, south),
                Point.fromLngLat(east, south),
                Point.fromLngLat(east, north),
                Point.fromLngLat(west, north),
                Point.fromLngLat(west, south),   // geschlossener Ring
            )
            // Each polygon gets only an outer ring, and the boxes together form one MultiPolygon.
            listOf(ring)
        }
        val definition = OfflineGeometryRegionDefinition(
            "https://tiles.openfreemap.org/styles/liberty",
            MultiPolygon.fromLngLats(rings),
            prepared.getDouble("minZoom"),
            prepared.getDouble("maxZoom"),
            context.resources.displayMetrics.density,
            false,
        )
        return suspendCancellableCoroutine { cont ->
            manager(context).createOfflineRegion(
                definition,
                prepared.getString("key").toByteArray(Charsets.UTF_8),
                object : OfflineManager.CreateOfflineRegionCallback {
                    override fun onCreate(offlineRegion: OfflineRegion) = cont.resume(offlineRegion)
                    // The error is logged and resumed as null, which download turns into a failure
                    // Result.
                    override fun onError(error: String) {
                        Log.w("ObmevanRide", "Offline: Paket nicht angelegt – $error")
                        cont.resume(null)
                    }
                },
            )
        }
    }

    /**
     * Resumes with null on error, and callers treat null as not complete.
     */
    private suspend fun status(region: OfflineRegion): OfflineRegionStatus? =
        suspendCancellableCoroutine { cont ->
            region.getStatus(object : OfflineRegion.OfflineRegionStatusCallback {
                override fun onStatus(status: OfflineRegionStatus?) = cont.resume(status)
                override fun onError(error: String?) = cont.resume(null)
            })
        }

    /**
     * Lädt ein Paket vollständig — keine-op, wenn bereits komplett (fortsetzbar).
     * [progress] liefert 0…1. Gibt bei Erfolg die endgültige Größe zurück.
     */
    suspend fun download(
        context: Context,
        prepared: JSONObject,
        progress: (Double) -> Unit,
    ): Result<Long> {
        val key = prepared.getString("key")
        // Reusing a found region lets an interrupted download continue instead of starting over.
        val pack = region(context, key) ?: create(context, prepared)
            ?: return Result.failure(Exception("Karte: Paket nicht angelegt"))
        val current = status(pack)
        if (current?.isComplete == true) return Result.success(current.completedResourceSize)

        // Each observer callback updates lastChange, and the polling loop treats 30 s without an
        // update as a stall.
        var lastChange = System.currentTimeMillis()
        var failure: String? = null
        var outcome: Result<Long>? = null
        pack.setObserver(object : OfflineRegion.OfflineRegionObserver {
            override fun onStatusChanged(status: OfflineRegionStatus) {
                lastChange = System.currentTimeMillis()
                // The check guards against division by zero, and minOf caps the value at 1. For
                // example, 30 of 120 resources reports 0.25.
                if (status.requiredResourceCount > 0) {
                    progress(minOf(1.0, status.completedResourceCount.toDouble() / status.requiredResourceCount))
                }
                if (status.isComplete) {
                    // Erfolg setzen – der Feinschliff erfolgt außerhalb des Observers
                    outcome = Result.success(status.completedResourceSize)
                }
            }
            // The error is only recorded and does not end the loop. Its message is used only if
            // the stall timeout fires.
            override fun onError(error: OfflineRegionError) {
                failure = error.message
            }
            override fun mapboxTileCountLimitExceeded(limit: Long) {
                failure = "zu viele Kacheln ($limit)"
            }
        })
        // The observer is attached before activation, so status changes caused by activating reach
        // it.
        pack.setDownloadState(OfflineRegion.STATE_ACTIVE)
        while (outcome == null) {
            delay(250)
            // If the last change was at t = 10 s, the first check after t = 40 s sets a failure.
            if (System.currentTimeMillis() - lastChange > 30_000) {
                outcome = Result.failure(
                    Exception(failure?.let { "Karte: $it" }
                        ?: "Die Karte lädt nicht weiter – keine Internetverbindung?")
                )
            }
        }
        // Deactivation and detaching the observer run after both success and timeout.
        pack.setDownloadState(OfflineRegion.STATE_INACTIVE)
        pack.setObserver(null)
        // The loop only exits once outcome is set, so the assertion holds.
        return outcome!!
    }

    /** Vollständig geladenes Paket für diesen Anzeigeschlüssel? */
    suspend fun isComplete(context: Context, key: String): Boolean {
        // If no region exists, the result is false and no region is created.
        val pack = region(context, key) ?: return false
        return status(pack)?.isComplete == true
    }
}
