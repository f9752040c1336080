/*
 * Builds MainActivity through its whole start-up and prints each text of the first screen on its
 * own line. Only when the graphics mode property is NATIVE does it also draw the decor view into a
 * PNG.
 */
package obmevan.ride

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (`mvn -B test -Pstart`, see README): Android's launch of MainActivity, with Robolectric as the
 * host. Prints the texts of the first screen and, where Robolectric's native graphics exists (x86-64), saves
 * `target/start.png`. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println(screenTexts(activity).joinToString("\n", "First screen:\n"))
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val view = activity.window.decorView
            // createBitmap rejects a zero width or height, so a view with no size still gives a
            // 1×1 bitmap.
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start.png")
        }
    }
}
