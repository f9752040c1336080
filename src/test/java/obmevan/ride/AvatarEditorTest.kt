/*
 * Tests the avatar editor's Android side under Robolectric. A composer loads the editor page into
 * a WebView, a client serves that page and its model and dimension files from a folder on disk,
 * and a bridge calls into the page. Each test builds its files in a temporary folder and fakes
 * WebResourceRequests against the asset host. Answers are read from SwiftEvents, a queue keyed by
 * name that the code under test fills and take() empties. The editor's WebView lives in the static
 * AvatarEditorBridge.web, so tests set or read it directly and idle the main looper before posted
 * work becomes visible.
 */
package obmevan.ride

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import de.obmevan.ride.avatar.AvatarClient
import de.obmevan.ride.avatar.AvatarEditorBridge
import de.obmevan.ride.avatar.AvatarPage
import de.obmevan.ride.map.SwiftEvents
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import skip.ui.ComposeContext

@RunWith(RobolectricTestRunner::class)
class AvatarEditorTest {
    /**
     * TemporaryFolder gives each test a fresh root, so two tests can both create a folder named
     * "editor" without clashing.
     */
    @get:Rule val tmp = TemporaryFolder()

    /**
     * The origin the client serves. Requests with any other origin are expected to get null from
     * shouldInterceptRequest.
     */
    private val host = "https://appassets.androidplatform.net"

    /**
     * A minimal main-frame GET with no headers, where only the URL varies. The URL is plain string
     * concatenation of origin and path, so path must start with a slash.
     */
    private fun request(path: String, origin: String = host) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(origin + path)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Polls up to 300 times, 10 ms apart (about 3 s), because the answer may be queued later from
     * another thread. take gives "" while nothing is queued, and that same "" is returned on
     * timeout.
     */
    private fun awaitEvent(key: String): String {
        repeat(300) { SwiftEvents.take(key).let { if (it.isNotEmpty()) return it }; Thread.sleep(10) }
        return ""
    }

    @Test fun composerServesTheEditorPageWithTheStartScriptFromTheFolder() {
        val folder = tmp.newFolder("editor")
        File(folder, "AvatarEditor.html").writeText("<html><head><title>Avatar</title></head></html>")
        File(folder, "AvatarRiderDims.json").writeText("{}")
        // Six arbitrary bytes, compared byte for byte after being served, to show the model file
        // is passed through unchanged.
        val glb = byteArrayOf(0x67, 0x6c, 0x54, 0x46, 2, 0)
        File(folder, "AvatarComic.glb").writeBytes(glb)
        // The start script holds a closing script tag inside a string literal, to check that the
        // page escapes it as <\/script> when inlining it.
        val start = tmp.newFile("start.js").apply { writeText("window.start = \"</script>\";") }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { AvatarWebComposer(folder.path, start.path).Compose(ComposeContext()) }
        // Idling runs the composition, so the WebView exists and has issued its load before the
        // bridge is read.
        shadowOf(Looper.getMainLooper()).idle()

        val web = AvatarEditorBridge.web!!
        // The composer loads a virtual index.html on the asset host with ansicht=angle, not the
        // editor file's name on disk.
        assertEquals("https://appassets.androidplatform.net/avatar/index.html?ansicht=angle", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // The served index.html is AvatarEditor.html with a style block and the inlined start
        // script inserted right after <head>, ahead of the original title, as the two assertions
        // below show.
        val page = client.shouldInterceptRequest(web, request("/avatar/index.html"))!!
        assertEquals("text/html" to 200, page.mimeType to page.statusCode)
        val html = page.data.reader().readText()
        assertTrue(html, html.startsWith("<html><head><style>"))
        assertTrue(html, html.endsWith("window.start = \"<\\/script>\";</script><title>Avatar</title></head></html>"))
        // The served path models/Comic.glb maps to AvatarComic.glb in the folder and gets the
        // binary glTF MIME type.
        val model = client.shouldInterceptRequest(web, request("/avatar/models/Comic.glb"))!!
        assertEquals("model/gltf-binary", model.mimeType)
        assertArrayEquals(glb, model.data.readBytes())
        // rider_dims.json is served from AvatarRiderDims.json.
        assertEquals("application/json", client.shouldInterceptRequest(web, request("/avatar/rider_dims.json"))!!.mimeType)

        // The page asks for a face photo through its JavaScript interface.
        (shadowOf(web).getJavascriptInterface("AndroidAvatar") as AvatarPage).post("take")
        // take removes the queued value, so a second take under the same key would give "".
        assertEquals("take", SwiftEvents.take("avatarPhoto"))
    }

    @Test fun bridgeSendsTheFacePhotoAndExportsTheAvatar() {
        val web = WebView(ApplicationProvider.getApplicationContext())
        AvatarEditorBridge.web = web
        // The photo string is escaped for a JavaScript string literal: the slash becomes \/, the
        // quote \" and the backslash \\, as the expected call shows.
        AvatarWebBridge.setFacePhoto("data:image/png;base64,iVBO\"\\", "#c89070")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.setFacePhoto(\"data:image\\/png;base64,iVBO\\\"\\\\\", \"#c89070\")", shadowOf(web).lastEvaluatedJavascript)

        // export evaluates window.exportAvatar() in the page and waits for its callback before
        // answering under the given key.
        AvatarWebBridge.export("avatar1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("window.exportAvatar()"))
        // The script callback is fired by hand with the JSON the page would return. The bridge
        // writes it to cacheDir/avatar-export-avatar1.json and queues "export|" plus that path.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("{\"hair\":2}")
        // Polled rather than taken at once, so the event need not be queued when onReceiveValue
        // returns.
        val path = awaitEvent("avatar1").removePrefix("export|")
        assertEquals(File(web.context.cacheDir, "avatar-export-avatar1.json").absolutePath, path)
        assertEquals("{\"hair\":2}", File(path).readText())

        // A page without exportAvatar answers null; without an editor there is nothing to ask.
        AvatarEditorBridge.web = web
        AvatarWebBridge.export("avatar2")
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("null")
        // A "null" answer gives "export|" with an empty path, queued without any waiting.
        assertEquals("export|", SwiftEvents.take("avatar2"))
        AvatarEditorBridge.web = null
        AvatarWebBridge.export("avatar3")
        // With no WebView set, the empty answer is queued at once, without idling the looper.
        assertEquals("export|", SwiftEvents.take("avatar3"))
    }

    @Test fun unknownPathsAndMissingFilesGet404AndOtherHostsAreLeftAlone() {
        val folder = tmp.newFolder("editor")
        File(folder, "AvatarEditor.html").writeText("<html></html>")
        val client = AvatarClient(folder.path, tmp.newFile("start.js").path)
        val web = WebView(ApplicationProvider.getApplicationContext())
        // Each path gets 404. The on-disk file name is not served directly, ".." does not reach
        // the folder's parent, and the JSON and model files do not exist in this folder.
        for (path in listOf("/avatar/AvatarEditor.html", "/avatar/../AvatarEditor.html", "/avatar/rider_dims.json", "/avatar/models/Comic.glb")) {
            assertEquals(path, 404, client.shouldInterceptRequest(web, request(path))!!.statusCode)
        }
        // index.html still gets 200 when the start script is empty.
        assertEquals(200, client.shouldInterceptRequest(web, request("/avatar/index.html"))!!.statusCode)
        // For another origin the client returns null, leaving the request to the WebView.
        assertNull(client.shouldInterceptRequest(web, request("/avatar/index.html", "https://example.org")))
        // Navigation to another origin returns true, so the WebView does not load it. Navigation
        // within the asset host returns false and goes ahead.
        assertEquals(true, client.shouldOverrideUrlLoading(web, request("/", "https://example.org")))
        assertEquals(false, client.shouldOverrideUrlLoading(web, request("/avatar/index.html")))
    }
}
