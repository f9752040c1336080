/*
 * Drives the avatar page from app code and reports each outcome through SwiftEvents.post under the
 * caller's key. Export and face-photo calls go to the editor view held in web, while renderPreview
 * builds its own hidden WebView, polls the page for a data URL and writes the decoded bytes to
 * outPath. WebView calls are posted to the main looper, and file writes run on a separate thread.
 */
package de.obmevan.ride.avatar

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import de.obmevan.ride.core.AppHost
import de.obmevan.ride.map.SwiftEvents
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/** Brücke zur Avatar-WebView des Editors. Alle Aufrufe an die WebView laufen über den
 *  Main-Thread. */
object AvatarEditorBridge {

    /**
     * Assigned by createEditorWebView; while it is null, export reports "export|" and setFacePhoto
     * returns without effect.
     */
    @Volatile var web: WebView? = null
    private val main = Handler(Looper.getMainLooper())

    /** Rendert eine Avatar-Vorschau offscreen nach [outPath] und meldet das Ergebnis
     *  über [key]. */
    fun renderPreview(folder: String, start: String, outPath: String, key: String) {
        val act = AppHost.activity?.get()
        if (act == null) { SwiftEvents.post(key, "preview|fail"); return }
        main.post { startPreview(act, key, folder, start, outPath) }
    }

    /** Schreibt die Avatar-JSON in eine Cache-Datei und meldet deren Pfad über [key];
     *  ohne Ergebnis wird "export|" gemeldet. */
    fun export(key: String) {
        // The view is captured once, so the callback keeps using this instance even if web is
        // replaced later.
        val wv = web ?: run { SwiftEvents.post(key, "export|"); return }
        main.post {
            wv.evaluateJavascript("(function(){ return window.exportAvatar ? window.exportAvatar() : null; })()") { res ->
                if (!wv.isAttachedToWindow && web === wv) { web = null; wv.destroy() }
                // evaluateJavascript hands over the JSON form of the return value, so a JavaScript
                // null arrives as the string "null".
                if (res == null || res == "null" || res.isEmpty()) {
                    SwiftEvents.post(key, "export|")
                    return@evaluateJavascript
                }
                Thread {
                    // The name depends only on key, so a repeated export with the same key
                    // overwrites the file; res is stored exactly as evaluateJavascript returned
                    // it.
                    val file = File(wv.context.cacheDir, "avatar-export-${key}.json")
                    val ok = runCatching { file.writeText(res) }.isSuccess
                    Log.i("ObmevanRide", "Avatar: Export ${res.length} Zeichen")
                    SwiftEvents.post(key, if (ok) "export|${file.absolutePath}" else "export|")
                }.start()
            }
        }
    }

    /** Gesichtsfoto (Data-URL + Hautton) in die Web-Ansicht. */
    fun setFacePhoto(dataUrl: String, skin: String) {
        val wv = web ?: return
        // JSONObject.quote yields a quoted, escaped literal, so quotes or backslashes in the data
        // URL cannot end the script string.
        val quote = { s: String -> JSONObject.quote(s) }
        main.post {
            wv.evaluateJavascript(
                "window.setFacePhoto(${quote(dataUrl)}, ${quote(skin)})", null
            )
        }
    }

    private fun startPreview(
        activity: Activity, key: String, folderPath: String, startPath: String, outPath: String
    ) {
        val group = activity.window.decorView as? ViewGroup
        if (group == null) {
            SwiftEvents.post(key, "preview|fail")
            return
        }

        val view = WebView(activity)
        // Shared by the poll, the writer thread and finishPreview, so the view is removed and the
        // result is posted only once.
        val done = Ref.BooleanRef()

        configurePreview(view, folderPath, startPath)
        view.addJavascriptInterface(AvatarPage(), "AndroidAvatar")
        // Index 0 places the view beneath the other decor children; with alpha 0.01 from
        // configurePreview it still renders at 320×240.
        group.addView(view, 0, ViewGroup.LayoutParams(320, 240))
        view.loadUrl("https://appassets.androidplatform.net/avatar/index.html?ansicht=angle")

        // Alle 500 ms nachfragen, nach 40 Versuchen aufgeben.
        val attempts = Ref.IntRef()
        lateinit var poll: Runnable
        poll = Runnable {
            if (done.element) return@Runnable
            attempts.element += 1
            // Attempt 41 gives up, which with the 500 ms spacing is after roughly 20 seconds plus
            // the script round trips.
            if (attempts.element > 40) {
                finishPreview(done, group, view, key, ok = false)
                return@Runnable
            }
            view.evaluateJavascript(
                "(function(){ return typeof window.previewAvatar === 'function' ? window.previewAvatar() : null; })()"
            ) { result ->
                val data = result?.trim('"').orEmpty()
                val comma = data.indexOf(',')
                // No preview function yet, or no comma, means the page is not ready, so the poll
                // is scheduled again.
                if (data == "null" || comma < 0) {
                    main.postDelayed(poll, 500)
                    return@evaluateJavascript
                }
                val bytes = runCatching { Base64.decode(data.substring(comma + 1), Base64.DEFAULT) }.getOrNull()
                // A payload that fails to decode or is empty ends the preview as failed instead of
                // retrying.
                if (bytes == null || bytes.isEmpty()) {
                    finishPreview(done, group, view, key, ok = false)
                    return@evaluateJavascript
                }
                Thread { writePreviewFile(outPath, bytes, done, group, view, key) }.start()
            }
        }
        main.postDelayed(poll, 500)
    }

    private fun writePreviewFile(
        outPath: String,
        bytes: ByteArray,
        done: Ref.BooleanRef,
        group: ViewGroup,
        view: WebView,
        key: String
    ) {
        val ok = runCatching { File(outPath).writeBytes(bytes) }.isSuccess
        // Hands back to the main looper because finishPreview detaches and destroys the view.
        main.post { finishPreview(done, group, view, key, ok) }
    }

    private fun configurePreview(view: WebView, folderPath: String, startPath: String) {
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.settings.allowFileAccess = false
        view.webViewClient = AvatarClient(folderPath, startPath)
        view.alpha = 0.01f
        view.isEnabled = false
    }

    private fun finishPreview(done: Ref.BooleanRef, group: ViewGroup, view: WebView, key: String, ok: Boolean) {
        if (done.element) return
        done.element = true
        group.removeView(view)
        view.destroy()
        SwiftEvents.post(key, if (ok) "preview|ok" else "preview|fail")
    }
}
