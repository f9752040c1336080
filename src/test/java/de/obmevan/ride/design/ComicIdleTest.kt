/*
 * Checks ComicIdle.Library, which reads a folder holding an IdleFigures.json catalogue and
 * numbered PNG frames. It also checks the ComicIdleComposer overlay, which shows a figure once
 * enough idle time has passed. figures() builds such a folder in a temporary directory, with three
 * figures and blank 4×4 frames. The overlay test turns off the Compose clock's auto-advance and
 * steps it by hand. It also moves the system clock 16 seconds through ShadowSystemClock, and both
 * clocks have to move before the snail's first frame is drawn.
 */
package de.obmevan.ride.design

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import de.obmevan.ride.RegisterComposeActivity
import de.obmevan.ride.drawn
import obmevan.ride.ComicIdleComposer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import skip.ui.ComposeContext
import kotlinx.coroutines.test.StandardTestDispatcher
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ComicIdleTest {
    @get:Rule(order = 0) val register = RegisterComposeActivity()
    /** The overlay's figures load on Dispatchers.Default: a queuing dispatcher brings the effect back to the main thread. */
    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 1) val rule = createAndroidComposeRule<ComponentActivity>(StandardTestDispatcher())
    @get:Rule val tmp = TemporaryFolder()

    /** A figure folder: the catalogue and plain placeholder frames. */
    private fun figures(): String {
        val dir = tmp.newFolder("figures")
        // Frame files are named idle-<name>-<two-digit index>.png. The snail declares two frames
        // and gets two files, and each car gets one.
        File(dir, "IdleFigures.json").writeText("""{"cameraUp":[0,0.8,-0.2],"figures":{
            "snail":{"frames":2,"fps":4,"width":2,"height":1},
            "car-van":{"frames":1,"fps":4,"width":4,"height":2},"car-bus":{"frames":1,"fps":4,"width":5,"height":2}}}""")
        for (frame in listOf("idle-snail-00.png", "idle-snail-01.png", "idle-car-van-00.png", "idle-car-bus-00.png")) {
            ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", File(dir, frame))
        }
        return dir.path
    }

    @Test fun libraryReadsTheFiguresOfAFolder() {
        val library = ComicIdle.Library(figures())
        assertEquals(setOf("snail", "car-van", "car-bus"), library.entries.keys)
        // cars lists only the entries starting with car-, sorted by name, so "car-bus" comes
        // before "car-van" even though the catalogue names the van first.
        assertEquals(listOf("car-bus", "car-van"), library.cars)
        // The second and third values of cameraUp come out as cameraUpY and cameraUpZ.
        assertEquals(0.8 to -0.2, library.cameraUpY to library.cameraUpZ)
        assertEquals(2, library.load("snail")!!.frames.size)
        // An unknown figure name gives null rather than an error.
        assertNull(library.load("ufo"))
        // A folder without a catalogue yields an empty library.
        assertTrue(ComicIdle.Library(tmp.newFolder("leer").path).entries.isEmpty())
    }

    @Test fun overlayPlaysTheSnailAfterFifteenIdleSeconds() {
        val folder = figures()
        rule.mainClock.autoAdvance = false
        rule.setContent { ComicIdleComposer(folder).Compose(ComposeContext()) }
        rule.mainClock.advanceTimeBy(2_000)
        // After two seconds of Compose time, no snail frame has been drawn yet.
        assertFalse(rule.drawn().description.contains("idle-snail"))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(16))
        rule.mainClock.advanceTimeBy(1_000)
        // The paused Compose clock does not move by itself, so the condition steps it 100 ms on
        // each check until idle-snail-00.png shows up in the drawn description.
        rule.waitUntil(5_000) { rule.mainClock.advanceTimeBy(100); rule.drawn().description.contains("idle-snail-00.png") }
    }
}
