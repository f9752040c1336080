/*
 * Composes two comic design pieces under Robolectric and checks what they draw and how they react
 * to touch. RegisterComposeActivity is ordered ahead of the Compose rule, as order 0 before 1. The
 * halftone test reads the recorded draw calls through drawn(). The first rectangle must carry the
 * paper colour, and the path paints must be exactly the two dot screens, with their alphas, in
 * that order. The menu card test sends one click and one long click, then also checks that
 * comicFont is backed by a single resource font.
 */
package de.obmevan.ride.design

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.ResourceFont
import de.obmevan.ride.RegisterComposeActivity
import de.obmevan.ride.drawn
import obmevan.ride.ComicHalftoneComposer
import obmevan.ride.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import skip.ui.ComposeContext

@RunWith(RobolectricTestRunner::class)
class ComicDesignTest {
    @get:Rule(order = 0) val register = RegisterComposeActivity()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<ComponentActivity>()

    @Test fun halftoneComposerDrawsPaperAndTwoDotScreens() {
        rule.setContent { ComicHalftoneComposer().Compose(ComposeContext()) }
        val drawn = rule.drawn()
        assertEquals(ComicTokens.Colors.paper.toArgb(), drawn.getDrawnRect(0).paint.color)
        // The paints are compared as a full ordered list, so an extra path or a swapped order both
        // fail.
        assertEquals(
            listOf(ComicTokens.Colors.dots.copy(alpha = 0.55f).toArgb(), ComicTokens.Colors.pink.copy(alpha = 0.7f).toArgb()),
            (0 until drawn.pathPaintHistoryCount).map { drawn.getDrawnPathPaint(it).color },
        )
    }

    @Test fun menuCardOnAComicPageTakesClicksAndLongClicksInTheComicFont() {
        var clicks = 0
        var longClicks = 0
        rule.setContent { ComicPage { MenuCard(onClick = { clicks++ }, onLongClick = { longClicks++ }) { Text("Fahren", fontFamily = comicFont) } } }
        rule.onNodeWithText("Fahren").performClick()
        rule.onNodeWithText("Fahren").performTouchInput { longClick() }
        rule.waitForIdle()
        // Both counters must be exactly one, which shows that the long click does not also count
        // as a click.
        assertEquals(1 to 1, clicks to longClicks)
        assertEquals(R.font.marker_felt, ((comicFont as FontListFontFamily).fonts.single() as ResourceFont).resId)
    }
}
