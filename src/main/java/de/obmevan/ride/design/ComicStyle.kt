/*
 * Draws a comic look for screens: a halftone paper backdrop, a page wrapper that layers content
 * over it, a pressable card and a panel modifier. Sizes, timings and most colors come from
 * ComicTokens. The card and the panel both paint a black rounded rectangle shifted by a shadow
 * offset before their white fill and border. The card tracks presses through its own interaction
 * source and animates its offset while the shadow stays fixed.
 */
package de.obmevan.ride.design

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// --- render primitives ---

/**
 * Full-surface halftone backdrop: paper fill with a staggered dot grid whose
 * dots grow toward the bottom; dots near the top-right and bottom-left corners
 * are tinted pink.
 */
@Composable
@JvmName("ComicHalftone") // Java name without the suffix Kotlin adds for the Color parameters
public fun ComicHalftone(
    modifier: Modifier = Modifier,
    paper: Color = ComicTokens.Colors.paper,
    dots: Color = ComicTokens.Colors.dots,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .drawWithCache {
                // drawWithCache builds both dot paths once and reuses them on later draws; it
                // rebuilds them only when the size or a state it reads changes.
                val step = ComicTokens.Halftone.step.toPx()
                val clean = Path()
                val screened = Path()
                // The loops run one step past each edge so that dots cut by the border still
                // appear; odd rows start half a step in to stagger the grid.
                var y = 0f
                var row = 0
                while (y < size.height + step) {
                    var x = if (row % 2 == 0) 0f else step / 2f
                    // The radius grows linearly from dotRadius at the top to dotRadius plus
                    // dotGrowth at the bottom, so with height 800 a row at y 400 gets half the
                    // growth. coerceAtLeast(1f) avoids dividing by a zero height, and coerceAtMost
                    // caps the growth on the extra row below the bottom edge.
                    val radius = (
                        ComicTokens.Halftone.dotRadius.toPx() +
                            ComicTokens.Halftone.dotGrowth.toPx() *
                                (y / size.height.coerceAtLeast(1f)).coerceAtMost(1f)
                        )
                    while (x < size.width + step) {
                        // This is the distance to the nearer of the top-right corner (width, 0)
                        // and the bottom-left corner (0, height).
                        val cornerDistance = kotlin.math.min(
                            kotlin.math.hypot(x - size.width, y).toFloat(),
                            kotlin.math.hypot(x, y - size.height).toFloat(),
                        )
                        // The threshold scales with the shorter side: on a 400 by 800 surface with
                        // a share of 0.25, dots within 100 px of either corner go pink.
                        val into = cornerDistance < kotlin.math.min(size.width, size.height) * ComicTokens.Halftone.pinkCornerShare
                        val path = if (into) screened else clean
                        // Gathering every dot of one color into a single path means each color
                        // needs only one drawPath call, not one per dot.
                        path.addOval(
                            Rect(
                                left = x - radius, top = y - radius,
                                right = x + radius, bottom = y + radius,
                            ),
                            Path.Direction.CounterClockwise
                        )
                        x += step
                    }
                    // rowFactor scales the vertical spacing relative to the horizontal step.
                    y += step * ComicTokens.Halftone.rowFactor
                    row++
                }
                val cleanColor = dots.copy(alpha = ComicTokens.Halftone.dotsOpacity)
                val screenedColor = ComicTokens.Colors.pink.copy(alpha = ComicTokens.Halftone.pinkOpacity)
                onDrawBehind {
                    // Paper is painted first so both dot layers sit on top of it.
                    drawRect(color = paper)
                    drawPath(path = clean, color = cleanColor)
                    drawPath(path = screened, color = screenedColor)
                }
            }
    )
}

/** Page backdrop: full-size halftone field behind the content. */
@Composable
public fun ComicPage(content: @Composable BoxScope.() -> Unit) {
    // The halftone is emitted first so the content draws over it.
    Box(modifier = Modifier.fillMaxSize()) {
        ComicHalftone()
        content()
    }
}

// --- card primitive ---

/**
 * Pressable card: while pressed the card shifts by the pressed offset toward
 * its drop shadow, which stays in place.
 */
@Composable
public fun MenuCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    padding: Dp = ComicTokens.Card.paddingVertical,
    horizontalPadding: Dp = ComicTokens.Card.paddingHorizontal,
    onLongClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val card = ComicTokens.Card
    // remember keeps one source across recompositions; combinedClickable reports presses into it,
    // which drives pressed.
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    val dx by animateDpAsState(
        targetValue = if (pressed) card.pressedX else 0.dp,
        animationSpec = tween(card.pressAnimationMillis),
        label = "dx",
    )
    val dy by animateDpAsState(
        targetValue = if (pressed) card.pressedY else 0.dp,
        animationSpec = tween(card.pressAnimationMillis),
        label = "dy",
    )
    val shape = RoundedCornerShape(card.cornerRadius)

    Box(
        modifier = modifier
            .drawBehind {
                // Because drawBehind comes before offset, the shadow is drawn at the unshifted
                // position, while the fill, border and content after offset move with dx and dy.
                drawRoundRect(
                    color = Color.Black,
                    topLeft = Offset(x = card.shadowX.toPx(), y = card.shadowY.toPx()),
                    size = size,
                    cornerRadius = CornerRadius(card.cornerRadius.toPx()),
                )
            }
            .offset(dx, dy)
            .background(Color.White, shape)
            .border(
                width = card.stroke,
                color = Color.Black,
                shape = shape,
            )
            .combinedClickable(
                interactionSource = interaction,
                indication = null,
                onLongClick = onLongClick,
                onClick = onClick,
            )
            .padding(horizontal = horizontalPadding, vertical = padding),
        content = content,
    )
}

// --- shared comic panel: shadow offset, flat fill, border ---

public fun Modifier.comicPanel(
    fill: Color = Color.White,
    radius: Dp = ComicTokens.Panel.cornerRadius,
    line: Dp = ComicTokens.Panel.stroke,
): Modifier {
    // The same radius shapes the fill, the border and the shadow corners, so they line up; unlike
    // MenuCard, nothing moves when pressed.
    val shape = RoundedCornerShape(radius)
    return drawBehind {
        drawRoundRect(
            color = Color.Black,
            topLeft = Offset(
                ComicTokens.Panel.shadowX.toPx(),
                ComicTokens.Panel.shadowY.toPx(),
            ),
            size = size,
            cornerRadius = CornerRadius(radius.toPx()),
        )
    }
        .background(fill, shape)
        .border(line, Color.Black, shape)
}

/**
 * The getter reads ComicFonts.family on every access instead of storing it.
 */
public val comicFont: FontFamily
    get() = ComicFonts.family
