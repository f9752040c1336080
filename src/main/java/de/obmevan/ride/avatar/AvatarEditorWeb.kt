package de.obmevan.ride.avatar

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

private const val HOST = "appassets.androidplatform.net"

/** Avatar-Editor als eingebettete WebView; die erzeugte WebView wird bei
 *  [AvatarEditorBridge] hinterlegt. */
@Composable
fun SwiftAvatarEditor(folderPath: String, startPath: String, modifier: Modifier) {
    // Keyed on both paths, so a change yields a new factory lambda carrying the new paths, and a
    // new view: AndroidView calls its factory only once.
    val factory = remember(folderPath, startPath) {
        { context: Context -> createEditorWebView(context, folderPath, startPath) }
    }
    key(folderPath, startPath) {
        AndroidView(
            factory = factory,
            modifier = modifier.fillMaxSize()
        )
    }
}

internal fun createEditorWebView(context: Context, folderPath: String, startPath: String): WebView =
    WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.allowContentAccess = false
        // Transparent, so the Compose content behind shows through the page.
        setBackgroundColor(0x00000000)
        webViewClient = AvatarClient(folderPath, startPath)
        addJavascriptInterface(AvatarPage(), "AndroidAvatar")
        // The most recently created editor replaces any earlier one in the bridge.
        AvatarEditorBridge.web = this
        // Client and interface are set before loadUrl, so the first page load already uses them.
        loadUrl("https://$HOST/avatar/index.html?ansicht=angle")
    }
