package de.obmevan.ride.design

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * "Comic Pop" design tokens: fixed accent colors, the halftone pattern and the
 * card and panel metrics.
 */
object ComicTokens {

    object Colors {
        /** Paper (the color underneath the comic style). */
        val paper = Color(0.04f, 0.045f, 0.04f)

        /** The main accent color. */
        val green = Color(0.318f, 0.686f, 0.275f)

        /** The second accent color. */
        val pink = Color(0.902f, 0.0f, 0.494f)

        /** Light pink. */
        val pinkLight = Color(1.0f, 0.820f, 0.910f)

        /** The color of the halftone dots. */
        val dots = Color(0.24f, 0.62f, 0.26f)
    }

    object Halftone {
        val step = 14.dp                     // spacing of the halftone dots
        val dotRadius = 1.2.dp               // dot radius at rest
        /**
         * The largest dot radius is 1.2 + 2.6 = 3.8 dp, under half the 14 dp step, so neighboring
         * dots never touch.
         */
        val dotGrowth = 2.6.dp               // additional radius the dots can grow by
        const val dotsOpacity = 0.55f        // opacity of the halftone dots
        const val pinkOpacity = 0.70f        // opacity of the pink halftone
        const val pinkCornerShare = 0.42f    // part of the corner that gets the pink tint
        const val rowFactor = 0.87f          // factor applied between neighboring halftone rows
    }

    object Card {
        val cornerRadius = 16.dp
        val stroke = 1.dp
        val strokeFocused = 3.dp             // outline when focused
        val shadowX = 0.dp
        val shadowY = 2.dp
        val pressedX = 0.dp
        /**
         * The pressed offset of 1 dp is half the resting 2 dp shadow offset.
         */
        val pressedY = 1.dp
        val paddingHorizontal = 14.dp
        val paddingVertical = 22.dp
        /**
         * A focused card is drawn at 104%, e.g. 250 dp wide becomes 260 dp.
         */
        const val focusScale = 1.04f
        const val focusAnimationMillis = 150 // duration of the focus animation
        const val pressAnimationMillis = 100 // duration of the press animation
    }

    object Panel {
        val cornerRadius = 14.dp
        val stroke = 1.dp
        val shadowX = 0.dp
        val shadowY = 2.dp
    }
}
