package de.obmevan.ride

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import de.obmevan.ride.map.SwiftEvents
import obmevan.ride.ElevationProfileComposer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import skip.ui.ComposeContext

@RunWith(RobolectricTestRunner::class)
class ElevationProfileTest {
    @get:Rule(order = 0) val register = RegisterComposeActivity()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<ComponentActivity>()

    @Test fun composerDrawsTheProfileAndPostsTheTappedPosition() {
        rule.setContent {
            ElevationProfileComposer("0,100;5000,180;10000,120", 2500.0,
                "Gipfel\t#FFFF0000\t5000\n\nSprint\t#FF00FF00\t8000", 110, true, "profile").Compose(ComposeContext())
        }
        val drawn = rule.drawn()
        assertEquals(listOf("0,0 km", "5,0 km", "10,0 km", "180", "100", "Gipfel", "Sprint"), drawn.texts)
        val lines = (0 until drawn.linePaintHistoryCount).map { drawn.getDrawnLine(it) }
        assertEquals(listOf(0xFFFF0000.toInt(), 0xFF00FF00.toInt(), 0xFFFF0000.toInt()), lines.map { it.paint.color })
        // The position line stands a quarter across the plot (left 34 dp, right 6 dp); a tap there selects 2500 m.
        val width = rule.onRoot().fetchSemanticsNode().size.width
        val left = 34 * rule.density.density
        val quarter = left + (width - 40 * rule.density.density) / 4
        assertEquals(quarter, lines.last().startX, 1f)
        rule.onRoot().performTouchInput { click(Offset(quarter, centerY)) }
        rule.waitForIdle()
        val (kind, metres) = SwiftEvents.take("profile").split('|')
        assertEquals("select", kind)
        assertEquals(2500.0, metres.toDouble(), 1.0)
    }

    @Test fun malformedPointsAndMarkersAreSkipped() {
        rule.setContent {
            Column {
                SwiftElevationProfile("0,100;x,5;7;;10000,120", -1.0, "Ohne Distanz\t#FFFF0000\nGrau\tzzz\t500\n", 110, false, "p")
                SwiftElevationProfile("0,100;kaputt", 0.0, "Allein\t#FFFF0000\t0", 110, false, "p")
            }
        }
        val drawn = rule.drawn()
        // One marker with an unreadable colour (grey), no position line, and the second profile draws nothing.
        assertEquals(listOf("0,0 km", "5,0 km", "10,0 km", "120", "100", "Grau"), drawn.texts)
        assertEquals(listOf(0xFF888888.toInt()), (0 until drawn.linePaintHistoryCount).map { drawn.getDrawnLine(it).paint.color })
    }
}
