/*
 * Draws a line chart on a Compose canvas from two text payloads with one record per line: curves
 * with optional marker positions, and horizontal value bands. Curve and band values set a padded y
 * range, while the caller's chartMinX and chartMaxX set the x range. Drawing goes grid and axis
 * labels, then bands, then curves, then each marker's vertical line, dot and info card, so later
 * layers sit on top. Nothing is drawn when no values parse.
 */
package de.obmevan.ride

import android.graphics.Paint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import de.obmevan.ride.map.SwiftSeparators
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

@Composable
internal fun SwiftStatisticsChart(
    linesPayload: String,
    bandsPayload: String,
    chartMinX: Double,
    chartMaxX: Double,
    zeroStart: Boolean,
    heightDp: Int,
) {
    // Parsing is keyed on the payload string, so recomposing with the same text reuses the parsed
    // list; blank lines and malformed records are dropped.
    val lines = remember(linesPayload) {
        linesPayload.lines().filter { it.isNotBlank() }.mapNotNull(::parseChartLine)
    }
    val bands = remember(bandsPayload) {
        bandsPayload.lines().filter { it.isNotBlank() }.mapNotNull(::parseChartBand)
    }
    // Marker values (line.value) are not part of this range, so a marker dot can sit outside the
    // plot area.
    val values = lines.flatMap { it.points.map { p -> p.second } } + bands.flatMap { listOf(it.low, it.high) }
    if (values.isEmpty()) return
    val rawMin = values.min()
    val rawMax = values.max()
    val baseline = if (zeroStart) min(0.0, rawMin) else rawMin
    // Padding is 5% of the span but at least 1, which keeps yMax above yMin even for flat data:
    // all values 50 give 49..51. Values 10..110 give padding 5.5, so the range is 0..115.5 with
    // zeroStart and 4.5..115.5 without.
    val rawPadding = max(1.0, (rawMax - baseline) * 0.05)
    // A zero-based axis keeps its zero line at the bottom unless values go negative.
    val yMin = if (zeroStart && baseline >= 0.0) baseline else baseline - rawPadding
    val yMax = rawMax + rawPadding
    val minXValue = chartMinX
    // Forcing the x span to at least 0.1 keeps the divisor in xFor above zero.
    val maxXValue = Math.max(chartMinX + 0.1, chartMaxX)

    // Values outside the x range are clamped to its edges.
    fun xFor(value: Double, left: Float, width: Float) =
        left + ((value.coerceIn(minXValue, maxXValue) - minXValue) / (maxXValue - minXValue)).toFloat() * width
    // Canvas y grows downward, so yMin maps to the bottom and yMax to the top; unlike xFor this
    // does not clamp.
    fun yFor(value: Double, top: Float, height: Float) =
        top + (1f - ((value - yMin) / (yMax - yMin)).toFloat()) * height

    androidx.compose.foundation.Canvas(
        modifier = Modifier.fillMaxWidth().height(heightDp.dp),
    ) {
        val leftAxis = 34.dp.toPx()
        val trailingAxis = 8.dp.toPx()
        val topAxis = 4.dp.toPx()
        val bottomAxis = 18.dp.toPx()
        val left = 0f + leftAxis
        val top = 0f + topAxis
        val right = left + size.width - leftAxis - trailingAxis
        val bottom = top + size.height - topAxis - bottomAxis
        val width = right - left
        val height = bottom - top
        val canvas = drawContext.canvas.nativeCanvas
        val gridPaint = Paint().apply {
            color = android.graphics.Color.GRAY
            textSize = 10.dp.toPx()
            isAntiAlias = true
        }
        // Four grid lines at yMin, one third, two thirds and yMax; labels truncate toward zero, so
        // 115.5 shows as 115.
        for (index in 0 until 4) {
            val value = yMin + (yMax - yMin) * index / 3.0
            val y = yFor(value, top, height)
            drawLine(
                color = ComposeColor(0x22000000),
                start = Offset(left, y),
                end = Offset(left + width, y),
                strokeWidth = 1f,
            )
            gridPaint.textAlign = Paint.Align.RIGHT
            canvas.drawText(value.toInt().toString(), left - 4.dp.toPx(), y + 3.dp.toPx(), gridPaint)
        }
        // Labels sit at both ends and the middle of the x range; end labels are aligned inward so
        // they stay within the plot width.
        listOf(minXValue, (minXValue + maxXValue) / 2.0, maxXValue).forEachIndexed { index, value ->
            gridPaint.textAlign = when (index) {
                0 -> Paint.Align.LEFT
                2 -> Paint.Align.RIGHT
                else -> Paint.Align.CENTER
            }
            canvas.drawText(
                String.format(Locale.GERMANY, KM_LABEL, value),
                xFor(value, left, width),
                bottom + bottomAxis - 4.dp.toPx(),
                gridPaint,
            )
        }
        val boldLabelPaint = Paint().apply {
            color = android.graphics.Color.BLACK
            textSize = 10.dp.toPx()
            isAntiAlias = true
            isFakeBoldText = true
        }
        // Bands are drawn before curves so curves stay visible over them; each band label shows
        // its low and high as whole numbers.
        bands.forEach { band ->
            val bandTop = yFor(band.high, top, height)
            val bandBottom = yFor(band.low, top, height)
            drawRect(
                color = band.color,
                topLeft = Offset(left, bandTop),
                size = Size(width, bandBottom - bandTop),
            )
            canvas.drawText(
                "${band.label} ${band.low.toInt()}–${band.high.toInt()}",
                left + 4.dp.toPx(),
                (bandTop + bandBottom) / 2f + 4.dp.toPx(),
                boldLabelPaint,
            )
        }
        lines.forEach { line ->
            if (line.points.size < 2) return@forEach
            val strokePath = Path()
            line.points.forEachIndexed { index, point ->
                val x = xFor(point.first, left, width)
                val y = yFor(point.second, top, height)
                if (index == 0) strokePath.moveTo(x, y) else strokePath.lineTo(x, y)
            }
            drawPath(
                path = strokePath,
                color = line.color,
                style = Stroke(width = 1.5.dp.toPx()),
            )
        }
        val positionPaint = Paint().apply {
            textSize = 9.dp.toPx()
            isAntiAlias = true
            color = android.graphics.Color.GRAY
        }
        val infoPaint = Paint().apply {
            textSize = 11.dp.toPx()
            isAntiAlias = true
            isFakeBoldText = true
            color = android.graphics.Color.BLACK
        }
        // index counts only lines that have a position, so their cards stack downward from the
        // top, 42dp apart (a 32dp card plus a 10dp gap).
        lines.filter { it.position != null }.forEachIndexed { index, line ->
            val x = xFor(line.position!!, left, width)
            drawLine(
                color = line.color,
                start = Offset(x, top),
                end = Offset(x, bottom),
                strokeWidth = 2.dp.toPx(),
            )
            line.value?.let { value -> drawCircle(line.color, 4.dp.toPx(), Offset(x, yFor(value, top, height))) }
            val date = "${line.time}"
            val cardWidth = max(positionPaint.measureText(date), infoPaint.measureText(line.text)) + 12.dp.toPx()
            val cardHeight = 32.dp.toPx()
            // The card is centred on the marker, then kept inside the plot; max(left, ...) keeps
            // the range valid when the card is wider than the plot, since coerceIn throws if its
            // minimum exceeds its maximum.
            val cardLeft = (x - cardWidth / 2f).coerceIn(left, max(left, right - cardWidth))
            val cardTop = top + index * 42.dp.toPx()
            drawRoundRect(
                color = ComposeColor.White.copy(alpha = 0.9f),
                topLeft = Offset(cardLeft, cardTop),
                size = Size(cardWidth, cardHeight),
                cornerRadius = CornerRadius(6.dp.toPx()),
            )
            drawRoundRect(
                color = line.color,
                topLeft = Offset(cardLeft, cardTop),
                size = Size(cardWidth, cardHeight),
                cornerRadius = CornerRadius(6.dp.toPx()),
                style = Stroke(1.5.dp.toPx()),
            )
            canvas.drawText(date, cardLeft + 6.dp.toPx(), cardTop + 12.dp.toPx(), positionPaint)
            infoPaint.color = ComposeColor.Black.toArgb()
            canvas.drawText(line.text, cardLeft + 6.dp.toPx(), cardTop + 27.dp.toPx(), infoPaint)
        }
    }
}

/**
 * Fields are color, position, value, time, text and points; fewer than six rejects the record.
 * Position and each point's x are divided by 1000 to match the x range, unparsable position or
 * value becomes null, and points missing a number are dropped.
 */
private fun parseChartLine(payload: String): ChartLine? {
    val fields = payload.split(SwiftSeparators.FIELD)
    if (fields.size < 6) return null
    return ChartLine(
        color = colorOf(fields[0]),
        position = fields[1].toDoubleOrNull()?.div(1000.0),
        value = fields[2].toDoubleOrNull(),
        time = fields[3],
        text = fields[4],
        points = fields[5].split(SwiftSeparators.POINT).mapNotNull { point ->
            val parts = point.split(",")
            val x = parts.getOrNull(0)?.toDoubleOrNull()?.div(1000.0)
            val y = parts.getOrNull(1)?.toDoubleOrNull()
            x?.let { value -> y?.let { value to it } }
        },
    )
}

/**
 * Fields are label, color, low and high; the record is dropped unless low and high parse, which
 * also guarantees fields 0 and 1 exist.
 */
private fun parseChartBand(payload: String): ChartBand? {
    val fields = payload.split(SwiftSeparators.FIELD)
    val low = fields.getOrNull(2)?.toDoubleOrNull() ?: return null
    val high = fields.getOrNull(3)?.toDoubleOrNull() ?: return null
    return ChartBand(fields[0], colorOf(fields[1]), low, high)
}

/**
 * The hex text, with or without a leading #, is read as ARGB, so six digits give zero alpha; text
 * that is not hex falls back to gray.
 */
private fun colorOf(hex: String): ComposeColor = runCatching {
    ComposeColor(hex.removePrefix("#").toLong(16).toInt())
}.getOrElse { ComposeColor.Gray }
