/*
 * Checks the Unity world surface where no engine is present. UnityEmbedBridge.start returns a
 * message and stays unstarted, and the composer puts exactly one WorldPlaceholderSurface on
 * screen, shown and with a size.
 */
package obmevan.ride

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import skip.ui.ComposeContext

@RunWith(RobolectricTestRunner::class)
class UnityWorldSurfaceComposerTest {
    /**
     * Every view under v, v itself first, depth-first.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** No Unity player engine here: start says so, and the composer shows the placeholder world in its modifier's size. */
    @Test
    fun startAndSurfaceShowPlaceholderWorld() {
        assertEquals("Unity nicht verfügbar", UnityEmbedBridge.start())
        assertFalse(UnityEmbedBridge.isStarted)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The fixed 120×80 dp modifier gives the surface a non-zero area to lay out in.
        activity.setContent { UnityWorldSurfaceComposer().Compose(ComposeContext(Modifier.size(120.dp, 80.dp))) }
        // Runs composition and layout before the views are searched.
        ShadowLooper.idleMainLooper()
        val world = views(activity.window.decorView).filterIsInstance<WorldPlaceholderSurface>().single()
        assertTrue(world.isShown)
        assertTrue(world.width > 0 && world.height > 0)
    }
}
