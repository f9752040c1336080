/*
 * Runs two map bridges without the map's native code. The offline-pack download gets text that
 * isn't JSON and must post one failure. The route thumbnail composer must load a PNG laid down in
 * RouteThumbnailCache's directory into the memory cache under its key.
 */
package obmevan.ride

import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.obmevan.ride.map.RouteThumbnailCache
import de.obmevan.ride.map.SwiftEvents
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import skip.ui.ComposeContext

/** Offline packs and route thumbnails from their Swift entries, as far as they run without MapLibre's native part. */
@RunWith(RobolectricTestRunner::class)
class MapBridgesTest {
    @Test fun offlineDownloadOfUnreadablePackFails() {
        MapOfflineBridgeCall.download("kein JSON", "pack")
        // Runs the posted main-looper work so the answer is in before take.
        shadowOf(Looper.getMainLooper()).idle()
        val answer = SwiftEvents.take("pack")
        // Only one failure answer: it starts with fail| and holds no separator of a second answer.
        assertTrue(answer, answer.startsWith("fail|") && SwiftEvents.SEPARATOR !in answer)
    }

    @Test fun thumbnailComesFromItsCacheFileUnderTheComposableKey() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Built as the composer builds it from id, 200 dp width, height 60, light and rounded
        // density, such as ofm-r1-200x60-light@1x at density 1.
        val key = "ofm-r1-200x60-light@${activity.resources.displayMetrics.density.roundToInt()}x"
        val file = File(RouteThumbnailCache.directory(activity).apply { mkdirs() }, "$key.png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        activity.setContent { RouteThumbnailComposer("r1", 60, "48.1,11.5;48.2,11.6").Compose(ComposeContext(Modifier.width(200.dp))) }
        // The file is read on the IO dispatcher; the main looper is run until the image is back.
        repeat(100) {
            // Up to 100 rounds of 20 ms looper time and 5 ms real wait; once the bitmap is in, the
            // remaining rounds do nothing.
            if (RouteThumbnailCache.memory[key] == null) {
                shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
                Thread.sleep(5)
            }
        }
        assertNotNull(RouteThumbnailCache.memory[key])
        assertNull(RouteThumbnailCache.memory["r1"])
    }
}
