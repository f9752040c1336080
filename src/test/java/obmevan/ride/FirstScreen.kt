/*
 * Reads the texts a Compose screen shows, so launch tests can check them by value. screenTexts
 * runs the main looper one second ahead, finds the first ViewRootForTest depth-first under the
 * decor view, and walks its unmerged semantics tree, each node's texts before its children's.
 */
package obmevan.ride

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The texts the activity's composition shows, in semantics order, after its first second. */
fun screenTexts(activity: Activity): List<String> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val texts = ArrayList<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach(::walk)
    }
    // The !! throws when the window holds no Compose view.
    walk(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    return texts
}

private fun composeRoot(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
    return null
}
