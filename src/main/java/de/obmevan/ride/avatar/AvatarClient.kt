package de.obmevan.ride.avatar

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.File
import java.io.FileInputStream

/** Serves the avatar editor's files from [folder] on the WebView asset host. */
internal class AvatarClient(
    private val folder: String,
    private val start: String,
) : WebViewClient() {
    /**
     * Returning true stops WebView from loading the URL, and false lets it navigate.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Only our own asset host loads in here; anything else is kept out of this WebView.
        return request.url.host != "appassets.androidplatform.net"
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url
        // Returning null leaves requests to other hosts to WebView's normal loading.
        if (url.host != "appassets.androidplatform.net") return null

        val name: String
        val mime: String
        // Only these three paths are served. Any other path on the host gets 404 without touching
        // the disk.
        when (url.path) {
            "/avatar/index.html" -> { name = "AvatarEditor.html"; mime = "text/html" }
            "/avatar/rider_dims.json" -> { name = "AvatarRiderDims.json"; mime = "application/json" }
            "/avatar/models/Comic.glb" -> { name = "AvatarComic.glb"; mime = "model/gltf-binary" }
            else -> return WebResourceResponse("text/plain", "utf-8", 404, "Not Found", emptyMap(), null)
        }

        // A file that is not in the folder answers 404.
        val file = File(folder, name)
        if (!file.exists()) return WebResourceResponse("text/plain", "utf-8", 404, "Not Found", emptyMap(), null)

        // Lets scripts from any origin read these responses.
        val headers = mapOf("Access-Control-Allow-Origin" to "*")
        if (name.endsWith(".html")) {
            // Insert the window.webkit bridge and the start script right after <head>,
            // before the page's own scripts run; the file itself stays unchanged.
            val html = file.readText()
            // Escapes "</script" so the start script cannot close the injected tag early.
            val safe = File(start).readText().replace("</script", "<\\/script")
            val inject = "<style>:where(button){color:#007aff}</style>" +
                "<script>window.webkit={messageHandlers:{facePhoto:{postMessage:function(m){AndroidAvatar.post(String(m));}}}};" +
                safe + "</script>"
            val i = html.indexOf("<head>")
            // i + 6 is just past the six-character "<head>". If that exact tag is absent, the
            // block is prepended to the whole page.
            val out = if (i >= 0) html.substring(0, i + 6) + inject + html.substring(i + 6) else inject + html
            return WebResourceResponse(mime, "utf-8", 200, "OK", headers, out.byteInputStream())
        }
        // Other files are streamed from disk unchanged, with no charset given.
        return WebResourceResponse(mime, null, 200, "OK", headers, FileInputStream(file))
    }
}
