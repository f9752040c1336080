/*
 * Renders the statistics chart composer and the SwiftStatisticsChart entry from tab-separated
 * texts and checks what reaches the canvas through drawn: labels in order, path colours, circles
 * and band rectangles. Each line holds a colour, four info fields and distance,value points in
 * metres; each band holds a name, a colour, a low value and a high value.
 */
package obmevan.ride

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import de.obmevan.ride.RegisterComposeActivity
import de.obmevan.ride.SwiftStatisticsChart
import de.obmevan.ride.drawn
import de.obmevan.ride.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import skip.ui.ComposeContext

@RunWith(RobolectricTestRunner::class)
class StatisticsChartComposerTest {
    /**
     * Order 0 is the outer rule, so this one is in place before the compose rule starts its
     * activity.
     */
    @get:Rule(order = 0) val register = RegisterComposeActivity()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<ComponentActivity>()

    @Test fun composerDrawsGridBandsLinesAndInfoCards() {
        val lines = "#FF0000FF\t15000\t150\t12.05.2024\tBestzeit 31:20\t10000,100;20000,200;30000,150\n" +
            "FFFF0000\t\t\t\t\t10000,120;30000,130\n"
        rule.setContent { StatisticsChartComposer(lines, "Z2\t#3300FF00\t120\t150", 10.0, 20.0, true, 200).Compose(ComposeContext()) }
        val drawn = rule.drawn()
        // y from 0 (zero start) to 200 + 5 %; x from start to start + length (km).
        assertEquals(listOf("0", "70", "140", "210", "10,0 km", "20,0 km", "30,0 km", "Z2 120–150", "12.05.2024", "Bestzeit 31:20"), drawn.texts)
        assertEquals(listOf(0xFF0000FF.toInt(), 0xFFFF0000.toInt()), (0 until drawn.pathPaintHistoryCount).map { drawn.getDrawnPathPaint(it).color })
        assertEquals(1, drawn.circlePaintHistoryCount)
        assertEquals(0x3300FF00, (0 until drawn.rectPaintHistoryCount).map { drawn.getDrawnRect(it).paint.color }.single { it == 0x3300FF00 })
    }

    @Test fun malformedLinesAndBandsAreSkipped() {
        rule.setContent {
            Column {
                // The first line, with five fields and no points, draws nothing. The unreadable
                // colour turns the second line grey, and of its points only 0,50 and 20000,60
                // stay, so the y axis spans 49 to 61 in steps of 4. Neither band is drawn: one has
                // a word for its low value and the other only three fields.
                SwiftStatisticsChart("FF0000FF\t1\t2\tfünf Felder\tx\nkein-hex\t\t\t\t\t0,50;kaputt;5,;20000,60", "Z1\tFF00FF00\tniedrig\t100\nZ3\tFF00FF00\t40", 0.0, 20.0, false, 200)
                SwiftStatisticsChart("x\ty", "Z\t1\t2", 0.0, 20.0, false, 200)
            }
        }
        val drawn = rule.drawn()
        // Only the grey line of two points is left; the second chart has nothing to draw.
        assertEquals(listOf("49", "53", "57", "61", "0,0 km", "10,0 km", "20,0 km"), drawn.texts)
        assertEquals(listOf(0xFF888888.toInt()), (0 until drawn.pathPaintHistoryCount).map { drawn.getDrawnPathPaint(it).color })
    }
}
