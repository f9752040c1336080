/*
 * Draws an elevation chart from distance/elevation points in metres, with optional vertical
 * markers and a red position line, and can turn a tap back into a distance. ElevationProfile fits
 * distances across the width and elevations into a padded vertical range. It fills under the line
 * with a gradient and writes the text labels through the native Android canvas.
 * SwiftElevationProfile parses points and markers from text, caching each parse per input string,
 * and forwards taps as events.
 */
package de.obmevan.ride

import android.graphics.Paint

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.obmevan.ride.map.SwiftEvents
import de.obmevan.ride.map.SwiftSeparators

import java.util.Locale

import kotlin.math.max

val appAccent = Color(0xFF43B047)
val chartBlue = Color(0xFF0A84FF)
val ghostRiderColor = Color(0xFFAF52DE)

/** Axis label of a distance in kilometres (profile and statistics chart). */
internal const val KM_LABEL = "%.1f km"

@Composable
fun ElevationProfile(
    points: List<ProfilePoint>,
    position: Double?,                // Position (m) für eine senkrechte Linie; null = keine
    markers: List<ProfileMarker> = emptyList(),
    height: Dp = 110.dp,
    onSelect: ((Double) -> Unit)? = null, // tippen → Streckenposition (m)
) {
    // With fewer than two points nothing is composed, so the chart takes no space at all.
    if (points.size < 2) return
    // Höhenbereich mit 10 % Rand, mindestens 10 m
    val eMin = points.minOf { it.elevation }
    val eMax = points.maxOf { it.elevation }
    // Example: eMin 200 and eMax 260 give a range of 60, so pad is max(10, 6) = 10 and the axis
    // runs from 190 to 270; a flat profile still gets a 20 m span, so y() never divides by zero.
    val pad = max(10.0, (eMax - eMin) * 0.1); val yMax = eMax + pad; val yMin = eMin - pad
    val xStart = points.first().distance
    // This keeps xEnd − xStart at least 1 m, so x() and the tap mapping stay finite even when the
    // last distance does not exceed the first.
    val xEnd = max(xStart + 1.0, points.last().distance)
    // A height of zero or less lets the chart fill all available space instead of a fixed strip.
    val mod = if (height > 0.dp) Modifier.fillMaxWidth().height(height) else Modifier.fillMaxSize()
    val tapModifier = onSelect?.let {
        // Keying on points restarts the gesture handler when the data changes, so it uses the
        // current xStart and xEnd.
        Modifier.pointerInput(points) {
            detectTapGestures { offset ->
                val left = 34.dp.toPx(); val right = 6.dp.toPx()
                // These insets must match the Canvas insets below, or taps would select a
                // different distance than the one drawn there.
                val w = size.width - left - right
                // Example at density 1: width 340 leaves w = 300, and a tap at x 184 gives 0.5,
                // the midpoint; taps in the margins clamp to the start or the end.
                val fraction = ((offset.x - left) / w).coerceIn(0f, 1f)
                onSelect((xStart + (xEnd - xStart) * fraction))
            }
        }
    } ?: Modifier

    Canvas(mod.then(tapModifier)) {
        val left = 34.dp.toPx(); val right = 6.dp.toPx()
        val top = 14.dp.toPx(); val bottom = 16.dp.toPx()
        val w = size.width - left - right; val h = size.height - top - bottom

        // Clamping keeps markers and the position line that lie outside the profile on its edge.
        fun x(dist: Double) = left + ((dist.coerceIn(xStart, xEnd) - xStart) / (xEnd - xStart)).toFloat() * w
        // The fraction is inverted because canvas y grows downward, so higher elevations are drawn
        // nearer the top.
        fun y(e: Double) = top + (1f - ((e - yMin) / (yMax - yMin)).toFloat()) * h

        // Linie + Füllfläche
        val line = Path()
        points.forEachIndexed { index, point ->
            if (index == 0) line.moveTo(x(point.distance), y(point.elevation)) else line.lineTo(x(point.distance), y(point.elevation))
        }
        val fill = Path().apply {
            addPath(line)
            // The fill closes down to the bottom of the plot area, not the bottom of the canvas,
            // so the gradient stays above the axis labels.
            lineTo(x(points.last().distance), top + h)
            lineTo(x(points.first().distance), top + h)
            close()
        }
        drawPath(
            fill, Brush.verticalGradient(
                listOf(chartBlue.copy(alpha = 0.55f), chartBlue.copy(alpha = 0.1f)),
                startY = top, endY = top + h,
            ),
        )
        drawPath(line, chartBlue, style = Stroke(2.dp.toPx()))

        // Achsenbeschriftung: Anfang, Mitte, Ende
        val axis = Paint().apply { color = 0xFF888888.toInt(); textSize = 10.dp.toPx(); isAntiAlias = true }
        drawContext.canvas.nativeCanvas.apply {
            listOf(xStart, (xStart + xEnd) / 2, xEnd).forEachIndexed { index, d ->
                axis.textAlign = if (index == 0) Paint.Align.LEFT else if (index == 2) Paint.Align.RIGHT else Paint.Align.CENTER
                // The German locale prints a decimal comma, and distances are converted from
                // metres to kilometres.
                drawText(String.format(Locale.GERMANY, KM_LABEL, d / 1000.0), x(d), size.height - 3.dp.toPx(), axis)
            }
            axis.textAlign = Paint.Align.RIGHT
            // The 4 dp offset lowers the max label's baseline so the text sits roughly level with
            // the peak.
            drawText("${eMax.toInt()}", left - 4.dp.toPx(), y(eMax) + 4.dp.toPx(), axis)
            drawText("${eMin.toInt()}", left - 4.dp.toPx(), y(eMin), axis)
        }

        // Marker
        val markerText = Paint().apply { textSize = 10.dp.toPx(); isAntiAlias = true; isFakeBoldText = true; textAlign = Paint.Align.CENTER }
        markers.forEach { marker ->
            val mx = x(marker.distance)
            drawLine(marker.color, Offset(mx, top), Offset(mx, top + h), strokeWidth = 3.dp.toPx())
            // The native Paint needs an ARGB int, so each 0–1 colour channel is scaled to 0–255.
            markerText.color = android.graphics.Color.argb(
                (marker.color.alpha * 255).toInt(), (marker.color.red * 255).toInt(),
                (marker.color.green * 255).toInt(), (marker.color.blue * 255).toInt(),
            )
            val lw = markerText.measureText(marker.label) / 2f
            // The label centre is clamped by half its width, so labels near either end stay fully
            // on the canvas.
            drawContext.canvas.nativeCanvas.drawText(marker.label, mx.coerceIn(lw, size.width - lw), top - 3.dp.toPx(), markerText)
        }

        // Senkrechte Linie an der übergebenen Position
        position?.let { drawLine(Color.Red, Offset(x(it), top), Offset(x(it), top + h), strokeWidth = 2.dp.toPx()) }
    }
}

/* Einstieg für Swift: Punkte und Marker als Text.
   Punkt:  Distanz,Höhe
   Marker: Label, Farbe (hex), Distanz
   Bei withSelect wird an selectEvent der Payload "select|<Distanz in m>" gesendet. */
@Composable
fun SwiftElevationProfile(points: String, position: Double, markers: String, height: Int, withSelect: Boolean, selectEvent: String) {
    val pointList = remember(points) {
        // Entries that lack a second field or have a non-numeric field are dropped silently.
        points.split(SwiftSeparators.POINT).mapNotNull { pair ->
            val parts = pair.split(',')
            val d = parts.getOrNull(0)?.toDoubleOrNull(); val e = parts.getOrNull(1)?.toDoubleOrNull()
            if (d != null && e != null) ProfilePoint(d, e) else null
        }
    }
    val markerList = remember(markers) {
        markers.lineSequence().filter { it.isNotBlank() }.mapNotNull { m ->
            val parts = m.split(SwiftSeparators.FIELD)
            // A marker without a parseable distance is skipped entirely.
            val dist = parts.getOrNull(2)?.toDoubleOrNull() ?: return@mapNotNull null
            // A missing or invalid colour field falls back to grey instead of failing.
            val colorInt = runCatching { parts[1].removePrefix("#").toLong(16).toInt() }.getOrDefault(0xFF888888.toInt())
            ProfileMarker(parts[0], dist, Color(colorInt))
        }.toList()
    }
    ElevationProfile(
        points = pointList,
        position = position.takeIf { it >= 0 },
        markers = markerList,
        height = height.dp,
        onSelect = if (withSelect) { { d: Double -> SwiftEvents.post(selectEvent, "select|$d") } } else null,
    )
}
