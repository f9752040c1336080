/*
 * Parses the text rows that SwiftSportMap receives from Swift into lines, pins and camera
 * settings. Records are separated by newlines, and fields within a record by
 * SwiftSeparators.FIELD. It also checks what each parser does with short or unreadable rows. Line
 * rows with unreadable values are kept with fallbacks. Pin rows without a readable point are
 * dropped, and unrecognised camera text becomes Automatic. The pin test also composes every pin
 * kind in an activity and reads back the shown texts and measured widths.
 */
package de.obmevan.ride.map

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.roundToInt

/** The texts SwiftSportMap gets from Swift: lines, pins and camera (the map itself needs MapLibre's native part). */
@RunWith(RobolectricTestRunner::class)
class SwiftMapTest {
    /**
     * Joins the fields with the FIELD separator character, which is the same character the parsers
     * split on.
     */
    private fun row(vararg fields: String) = fields.joinToString(SwiftSeparators.FIELD.toString())

    @Test fun linesAndTheirMalformedRows() {
        val lines = swiftMapLines(
            listOf(
                row("route", "FF43B047", "6", "4,2", "48.1,11.5;48.2,11.6"),
                "",
                row("short", "FF000000", "3", ""),
                row("plain", "zz", "x", "", "48,11;bad;48.5;48.3,y"),
            ).joinToString("\n"),
        )
        // The empty row and the four-field "short" row are dropped, so two lines remain in their
        // original order.
        assertEquals(listOf("route", "plain"), lines.map { it.id })
        with(lines[0]) {
            // Points are separated by ';' and written as latitude,longitude. The colour is parsed
            // as hex ARGB and the dash field as comma-separated numbers.
            assertEquals(listOf(Coord(48.1, 11.5), Coord(48.2, 11.6)), points)
            assertEquals(Color(0xFF43B047), color)
            assertEquals(6f, width)
            assertEquals(listOf(4f, 2f), dash)
        }
        // Unreadable colour, width and points fall back; the row stays.
        with(lines[1]) {
            // Of "48,11;bad;48.5;48.3,y" only the first pair parses. A non-number, a single value
            // and a pair with a bad longitude are each skipped.
            assertEquals(listOf(Coord(48.0, 11.0)), points)
            assertEquals(Color.Gray, color)
            assertEquals(4f, width)
            // The fallbacks are gray and width 4, and an empty dash field gives null.
            assertNull(dash)
        }
    }

    @Test fun pinsOfEveryKindCompose() {
        // The list includes an empty kind and an unrecognised kind, and both still become pins.
        val kinds = listOf("rider", "flag", "flagBig", "", "checkered", "checkeredBig", "sight", "diamond", "box", "label", "ghost", "group", "other")
        val texts = mapOf("box" to "Anstieg${SwiftSeparators.TEXT}12 %", "label" to "3")
        val rows = kinds.mapIndexed { i, kind ->
            row("p$i", kind, "FF2196F3", "0.5", "1", if (kind == "flag") "Ziel" else "", "48.$i,11.$i", texts[kind].orEmpty(), "40")
        } + row("nopoint", "flag", "FF000000", "0.5", "0.5", "", "bad") + row("short", "flag", "FF000000")
        val pins = swiftMapPins(rows.joinToString("\n"))
        // Both malformed rows are dropped: "nopoint" has an unreadable point and "short" has only
        // three fields.
        assertEquals(kinds.indices.map { "p$it" }, pins.map { it.id })
        // The pin at index 1 is the flag, so its point is 48.1,11.1.
        assertEquals(Coord(48.1, 11.1), pins[1].at)
        assertEquals("Ziel", pins[1].title)
        // An empty title field gives null.
        assertNull(pins[0].title)
        assertEquals(1f, pins[0].anchorY)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val widths = IntArray(pins.size)
        // Each pin is wrapped in a Box that records its measured pixel width by index.
        activity.setContent { Column { pins.forEachIndexed { i, pin -> Box(Modifier.onSizeChanged { widths[i] = it.width }) { pin.content() } } } }
        shadowOf(Looper.getMainLooper()).idle()
        // Only the box and label pins show text, and the flag's title is not among the shown
        // texts. The box text splits at SwiftSeparators.TEXT into two separate texts.
        assertEquals(listOf("Anstieg", "12 %", "3"), texts(activity.window.decorView))
        // A big flag is the 30 dp round icon, an empty kind the 22 dp dot.
        val density = activity.resources.displayMetrics.density
        // The measured widths are in pixels, so dividing by density gives dp.
        assertEquals(listOf(30, 22), listOf("flagBig", "").map { (widths[kinds.indexOf(it)] / density).roundToInt() })
    }

    @Test fun cameraOfEachKind() {
        val at = Coord(48.0, 11.0)
        assertEquals(SportMapCamera.Region(at, 800.0), swiftMapCamera(row("region", "48", "11", "800")))
        // A camera row takes latitude, longitude and one number, plus two optional numbers.
        // Without those two, Camera's own defaults apply.
        assertEquals(SportMapCamera.Camera(at, 1500.0, 90.0, 45.0), swiftMapCamera(row("camera", "48", "11", "1500", "90", "45")))
        assertEquals(SportMapCamera.Camera(at, 1500.0), swiftMapCamera(row("camera", "48", "11", "1500")))
        assertEquals(SportMapCamera.User, swiftMapCamera("user"))
        assertEquals(SportMapCamera.Bounds(MapBounds(47.0, 48.0, 11.0, 12.0)), swiftMapCamera(row("bounds", "47", "48", "11", "12")))
        assertEquals(SportMapCamera.Automatic, swiftMapCamera(""))
        // A row that uses spaces instead of the FIELD separator is not recognised and falls back
        // to Automatic.
        assertEquals(SportMapCamera.Automatic, swiftMapCamera("region 48 11 800"))
    }

    /**
     * Walks the view tree down to the view implementing RootForTest and reads its unmerged
     * semantics, so each Text is collected separately.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first, with a node's own text before its children's, which gives the order that
     * texts() returns.
     */
    private fun collect(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::collect)
}
