/*
 * Lets the user pick one or more GPX-like files through the system document picker and reports
 * them as events under a caller's key. open stores the key and starts the picker. The host
 * activity must forward its result to onResult, which copies each chosen URI into the cache import
 * folder through AppLinks.copyGpx. finish then posts one "file|" event per copied file followed by
 * "done" and clears the key, so a second open before a result replaces the first key.
 */
package de.obmevan.ride.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import de.obmevan.ride.map.SwiftEvents
import java.io.File

/** Holt GPX-Dateien über den Systemauswahl-Dialog. Gemeldet wird pro gewählter
 *  Datei "file|<Pfad>" und am Ende ein "done". */
object DocumentPicker {

    /**
     * Request code that onResult compares against to claim a result.
     */
    const val REQUEST = 7301
    private var pendingKey: String? = null

    /** Öffnet den Auswahldialog; das Ergebnis kommt als "file|…"-Ereignisse. */
    fun open(key: String) {
        val activity = AppHost.activity?.get()
        // Without an activity the caller still receives "done", with no files.
        if (activity == null) {
            SwiftEvents.post(key, "done")
            return
        }
        pendingKey = key
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            .putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf(
                    "application/gpx+xml",
                    "application/gpx",
                    "application/xml",
                    "text/xml",
                    "application/octet-stream",
                ),
            )
        activity.runOnUiThread {
            // If starting the picker throws, finish sends only "done" for the pending key.
            runCatching { activity.startActivityForResult(intent, REQUEST) }
                .onFailure { finish(emptyList()) }
        }
    }

    /** Wertet das Ergebnis aus und meldet die kopierten Pfade. True, wenn das
     *  Ereignis hierher gehörte. */
    fun onResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST) return false
        val uris = mutableListOf<Uri>()
        val clip = data?.clipData
        // A cancelled pick adds no URIs but still reaches finish, so the waiting key gets its
        // "done".
        if (resultCode == Activity.RESULT_OK) {
            // A multiple selection arrives as clipData; a single file may come only in data.
            if (clip != null) {
                for (index in 0 until clip.itemCount) {
                    clip.getItemAt(index)?.uri?.let(uris::add)
                }
            } else {
                data?.data?.let(uris::add)
            }
        }
        val folder = importFolder(context)
        // Files for which copyGpx returns null are dropped.
        val paths = uris.mapNotNull { AppLinks.copyGpx(context, it, folder) }
        finish(paths)
        return true
    }

    private fun finish(paths: List<File>) {
        // Without a pending key nothing is posted, so a result arriving after finish has already
        // run stays silent.
        val key = pendingKey ?: return
        pendingKey = null
        for (file in paths) SwiftEvents.post(key, "file|${file.absolutePath}")
        SwiftEvents.post(key, "done")
    }

    /** Arbeitsordner für die kopierten Importe. */
    fun importFolder(context: Context): File =
        File(context.cacheDir, "Import").apply { mkdirs() }
}
