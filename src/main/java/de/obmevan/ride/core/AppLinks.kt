/*
 * Handles two inbound paths. URLs are decoded through RideCoreNative into AppLink values and kept,
 * one per kind, in a StateFlow until take removes them. Shared GPX files are checked for size and
 * header, then copied into filesDir/Inbox under a name that does not yet exist. A second link of
 * the same kind replaces the first before it is taken.
 */
package de.obmevan.ride.core

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.widget.Toast
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

object AppLinks {
    private const val TAG = "ObmevanRide"

    /** Eingetroffene Links nach kind, einmalig abholbar über take. */
    private val _pending = MutableStateFlow<Map<String, AppLink>>(emptyMap())
    /**
     * Collectors see every new map, including the removals made by take.
     */
    val pending: StateFlow<Map<String, AppLink>> = _pending

    /**
     * Nimmt einen Link an. Wahr = der Link war für uns.
     */
    fun receive(url: String): Boolean {
        val link = parse(url)
        if (link == null) {
            Log.i(TAG, "Link: nicht für ObmevanRide")
            return false
        }
        // Builds a new map rather than mutating, so the StateFlow emits; an existing entry of the
        // same kind is overwritten.
        _pending.value = _pending.value + (link.kind to link)
        Log.i(TAG, "Link: ${link.kind} angenommen")
        return true
    }

    /** Holt den wartenden Link dieser Art und entfernt ihn. */
    fun take(kind: String): AppLink? {
        val link = _pending.value[kind]
        if (link != null) {
            _pending.value = _pending.value - kind
        }
        return link
    }

    /** Entschlüsselt über RideCoreNative; null, wenn der Link nicht passt. */
    fun parse(url: String): AppLink? = try {
        RideCoreNative.appLink(url)?.let { raw ->
            if (raw == "null") {
                null
            } else {
                val json = JSONObject(raw)
                AppLink(
                    kind = json.getString("kind"),
                    value = json.getString("value"),
                    webURL = json.getString("webURL"),
                    appURL = json.getString("appURL"),
                )
            }
        }
    } catch (e: Throwable) {
        // Any failure lands here, for example a JSONException when a key is missing, and is
        // reported as no link.
        null
    }

    /**
     * 20 × 1024 × 1024 = 20,971,520 bytes.
     */
    private const val MAX_GPX = 20 * 1024 * 1024

    /** filesDir/Inbox, wird bei Bedarf angelegt. */
    fun inbox(context: Context): File {
        val dir = File(context.filesDir, "Inbox")
        dir.mkdirs()
        return dir
    }

    fun receiveFile(context: Context, uri: Uri): Boolean =
        copyGpx(context, uri, inbox(context)) != null

    /** Kopiert eine GPX-Datei (höchstens MAX_GPX Byte) unter freiem Namen nach folder; null bei Fehler. */
    fun copyGpx(context: Context, uri: Uri, folder: File): File? {
        val raw = displayName(context, uri)
        var base: String? = null
        if (raw != null) {
            // Keeps letters, digits, space, underscore, dot and hyphen; everything else becomes
            // '_'. For example "My/Route!.gpx" loses its extension and becomes "My_Route_".
            val pattern = Pattern.compile("[^\\p{L}\\p{N} _.-]")
            val matcher = pattern.matcher(raw.substringBeforeLast('.'))
            base = matcher.replaceAll("_").take(80)
            if (base.isBlank()) base = null
        }
        // Used when no display name exists or the cleaned name is blank.
        val name = base ?: "Strecke"

        // Reads the whole stream into memory. An open or read failure, or a null stream, gives
        // null.
        val data = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
        if (data == null || data.size > MAX_GPX) {
            Log.i(TAG, "GPX: nicht lesbar oder zu groß")
            return null
        }
        // Only the first 4096 bytes, or fewer for a short file, are searched for "<gpx", and the
        // match is case-sensitive.
        val head = String(data, 0, minOf(data.size, 4096), Charsets.UTF_8)
        if (!head.contains("<gpx", false)) {
            Log.i(TAG, "GPX: keine GPX-Datei")
            Toast.makeText(context, "Das ist keine GPX-Datei.", Toast.LENGTH_LONG).show()
            return null
        }
        folder.mkdirs()
        var dest = File(folder, "$name.gpx")
        var n = 2
        // Counts up until a free name appears: with "Strecke.gpx" present the loop tries "Strecke
        // 2.gpx", then "Strecke 3.gpx".
        while (dest.exists()) {
            dest = File(folder, "$name $n.gpx")
            n++
        }
        dest.writeBytes(data)
        Log.i(TAG, "GPX: ${dest.name} (${data.size} Byte)")
        return dest
    }

    /**
     * Asks the content resolver for the display name. If the query fails or gives nothing, it
     * falls back to the URI's last path segment, cut after its last '/' or kept whole when it has
     * none.
     */
    private fun displayName(context: Context, uri: Uri): String? = runCatching {
        val cursor = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        cursor?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }.getOrNull() ?: uri.lastPathSegment?.let { it.substringAfterLast('/', it) }
}
