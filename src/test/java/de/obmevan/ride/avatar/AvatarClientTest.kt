package de.obmevan.ride.avatar

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvatarClientTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test fun unknownPathsAndMissingFilesGet404AndOtherHostsAreLeftAlone() {
        val folder = tmp.newFolder("editor")
        File(folder, "AvatarEditor.html").writeText("<html></html>")
        val client = AvatarClient(folder.path, tmp.newFile("start.js").path)
        val web = WebView(ApplicationProvider.getApplicationContext())
        val host = "https://appassets.androidplatform.net"
        for (path in listOf("/avatar/AvatarEditor.html", "/avatar/../AvatarEditor.html", "/avatar/rider_dims.json", "/avatar/models/Comic.glb")) {
            assertEquals(path, 404, client.shouldInterceptRequest(web, request(host + path))!!.statusCode)
        }
        assertEquals(200, client.shouldInterceptRequest(web, request("$host/avatar/index.html"))!!.statusCode)
        assertNull(client.shouldInterceptRequest(web, request("https://example.org/avatar/index.html")))
        assertEquals(true, client.shouldOverrideUrlLoading(web, request("https://example.org/")))
        assertEquals(false, client.shouldOverrideUrlLoading(web, request("$host/avatar/index.html")))
    }
}
