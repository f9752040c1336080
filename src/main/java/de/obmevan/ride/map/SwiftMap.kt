/*
 * Turns line-based text descriptions of routes, markers and a camera setting into typed map
 * objects and hands them to SportMap, posting some map events back as strings. swiftMapLines,
 * swiftMapPins and swiftMapCamera each split their input with SwiftSeparators, skip blank or
 * malformed rows, and fall back to defaults for optional fields. SwiftSportMap caches each parse
 * with remember, so a string is parsed again only when it changes. Each parsed pin carries a
 * composable lambda that draws it through SwiftPinContent, which picks a look by the pin's kind
 * string.
 */
package de.obmevan.ride.map

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.SportsScore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SwiftSportMap(
    lines: String,
    pins: String,
    camera: String,
    allowZoom: Boolean,
    allowPan: Boolean,
    allowTilt: Boolean,
    emitUser: Boolean,
    pinEvent: String,
    modifier: Modifier,
) {
    // Keyed on the raw string, so a recomposition with identical text reuses the parsed list
    // instead of parsing again.
    val mapLines = remember(lines) { swiftMapLines(lines) }
    val mapPins = remember(pins) { swiftMapPins(pins) }
    val nativeCamera = remember(camera) { swiftMapCamera(camera) }
    // Reports a switch to user tracking as "user".
    val onCamera: (SportMapCamera) -> Unit = remember(pinEvent) {
        { mapCamera: SportMapCamera ->
            if (mapCamera == SportMapCamera.User) {
                // Any other camera state reported by the map posts nothing.
                SwiftEvents.post(pinEvent, "user")
            }
        }
    }
    // Reports coordinates from the map as "lat,lon".
    val onCoord: ((Coord) -> Unit)? = if (emitUser) {
        // Keyed on pinEvent, so a changed event name gets a new lambda that posts under that name.
        remember(pinEvent) { { coord: Coord -> SwiftEvents.post(pinEvent, "${coord.lat},${coord.lon}") } }
    } else {
        // With emitUser false no coordinate callback is passed, so this composable posts no
        // coordinates.
        null
    }
    // Arguments are passed by position, so their order must match SportMap's parameter order.
    SportMap(
        nativeCamera,
        modifier,
        mapLines,
        mapPins,
        allowZoom,
        allowPan,
        allowTilt,
        false,
        onCamera,
        onCoord,
    )
}

/**
 * Each non-blank row becomes one MapLine, and rows that parseMapLine rejects are dropped, so an
 * empty or all-blank text gives an empty list.
 */
fun swiftMapLines(text: String): List<MapLine> =
    text.lineSequence().filter(String::hasLineText).mapNotNull(::parseMapLine).toList()

private fun String.hasLineText(): Boolean = isNotBlank()

/**
 * Fields in order are id, color, width, dash and points; a row with fewer than five fields is
 * dropped, and extra fields are ignored.
 */
private fun parseMapLine(row: String): MapLine? {
    val fields = row.split(SwiftSeparators.FIELD)
    if (fields.size < 5) return null
    // An empty dash field gives null. Otherwise "6,3" yields [6.0, 3.0], and entries that are not
    // numbers are silently left out.
    val dash = fields[3].ifEmpty { null }?.split(',')?.mapNotNull { it.toFloatOrNull() }
    // A width that is not a number falls back to 4. Points with bad coordinates are left out by
    // parsePoints, so a line can end up with no points.
    return MapLine(
        id = fields[0],
        points = parsePoints(fields[4]),
        color = parseColor(fields[1]),
        width = fields[2].toFloatOrNull() ?: 4f,
        dash = dash,
    )
}

fun swiftMapPins(text: String): List<MapPin> =
    text.lineSequence().filter(String::hasPinText).mapNotNull(::parseMapPin).toList()

private fun String.hasPinText(): Boolean = isNotBlank()

/**
 * Fields in order are id, kind, color, anchorX, anchorY, title and coordinate, then an optional
 * texts field and an optional value; rows with fewer than seven fields are dropped.
 */
private fun parseMapPin(row: String): MapPin? {
    val fields = row.split(SwiftSeparators.FIELD)
    if (fields.size < 7) return null
    // Only the first valid point of field 6 is used; if none parses, the whole pin is skipped.
    val coordinate = parsePoints(fields[6]).firstOrNull() ?: return null
    val color = parseColor(fields[2])
    // The content lambda below captures kind, color, texts and value, so drawing the pin later
    // needs nothing else from the row.
    val kind = fields[1]
    // A missing or empty texts field gives an empty list rather than a list holding one empty
    // string.
    val texts = fields.getOrNull(7)?.ifEmpty { null }?.split(SwiftSeparators.TEXT).orEmpty()
    val value = fields.getOrNull(8)?.toFloatOrNull() ?: 0f
    // Anchors default to 0.5 on each axis when they are not numeric, and an empty title becomes
    // null.
    return MapPin(
        id = fields[0],
        at = coordinate,
        anchorX = fields[3].toFloatOrNull() ?: 0.5f,
        anchorY = fields[4].toFloatOrNull() ?: 0.5f,
        title = fields[5].ifEmpty { null },
        content = {
            SwiftPinContent(kind, color, texts, value)
        },
    )
}

fun swiftMapCamera(text: String): SportMapCamera {
    val args = text.split(SwiftSeparators.FIELD)
    return when (args.firstOrNull()) {
        "region" -> SportMapCamera.Region(
            Coord(args[1].toDouble(), args[2].toDouble()),
            args[3].toDouble(),
        )
        "camera" -> SportMapCamera.Camera(
            center = Coord(args[1].toDouble(), args[2].toDouble()),
            distance = args[3].toDouble(),
            heading = args.getOrNull(4)?.toDoubleOrNull() ?: 0.0,
            pitch = args.getOrNull(5)?.toDoubleOrNull() ?: 0.0,
        )
        "user" -> SportMapCamera.User
        "bounds" -> SportMapCamera.Bounds(
            MapBounds(
                args[1].toDouble(),
                args[2].toDouble(),
                args[3].toDouble(),
                args[4].toDouble(),
            ),
        )
        else -> SportMapCamera.Automatic
    }
}

/**
 * The hex digits are read as a 32-bit ARGB int with alpha first, so "#FF00FF00" is opaque green.
 * Text that does not parse as hex gives Gray.
 */
private fun parseColor(raw: String): Color = runCatching {
    Color(raw.removePrefix("#").toLong(radix = 16).toInt())
}.getOrDefault(Color.Gray)

/**
 * Each point is "lat,lon", and parts past the second are ignored. A point with fewer than two
 * parts or a non-numeric value is dropped, and "47.1,8.5" gives Coord(47.1, 8.5).
 */
private fun parsePoints(raw: String): List<Coord> = raw.split(SwiftSeparators.POINT).mapNotNull { point ->
    val parts = point.split(',')
    if (parts.size < 2) return@mapNotNull null
    val lat = parts[0].toDoubleOrNull() ?: return@mapNotNull null
    val lon = parts[1].toDoubleOrNull() ?: return@mapNotNull null
    Coord(lat, lon)
}

@Composable
private fun RoundIcon(icon: ImageVector, color: Color, big: Boolean) {
    // Big icons use a 30 dp circle, a 2.5 dp border and a 16 dp glyph, while small ones use 21,
    // 1.5 and 11 dp.
    val size = if (big) 30.dp else 21.dp
    Box(
        modifier = Modifier
            .shadow(2.dp, CircleShape)
            .size(size)
            .background(Color.White, CircleShape)
            .border(if (big) 2.5.dp else 1.5.dp, color, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, null, tint = color, modifier = Modifier.size(if (big) 16.dp else 11.dp))
    }
}

@Composable
private fun SwiftPinContent(kind: String, color: Color, texts: List<String> = emptyList(), value: Float = 0f) {
    // kind comes straight from field 1 of the pin row. An empty kind draws MapDot at 22 dp, and
    // any unrecognized kind draws MapDot without a size argument.
    when (kind) {
        "rider" -> RiderMarker()
        "flag" -> RoundIcon(Icons.Filled.Flag, color, big = false)
        "flagBig" -> RoundIcon(Icons.Filled.Flag, color, big = true)
        "checkered" -> RoundIcon(Icons.Filled.SportsScore, color, big = false)
        "checkeredBig" -> RoundIcon(Icons.Filled.SportsScore, color, big = true)
        "sight" -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .shadow(2.dp, CircleShape)
                    .size(30.dp)
                    .background(color, CircleShape)
                    .border(2.dp, Color.White, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(SwingIcon.Rider, null, tint = Color.White, modifier = Modifier.size(15.dp))
            }
        }
        "diamond" -> Icon(Icons.Filled.Diamond, null, tint = color, modifier = Modifier.size(28.dp))
        "box" -> ValueBox(color, texts, value)
        "label" -> Box(
            modifier = Modifier
                .shadow(2.dp, CircleShape)
                .size(24.dp)
                .background(color, CircleShape)
                .border(2.dp, Color.White, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Only the first text is shown, and with no texts the label circle stays empty.
            Text(
                text = texts.firstOrNull().orEmpty(),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        "ghost" -> Box(
            modifier = Modifier
                .size(20.dp)
                .background(color.copy(alpha = 0.55f), CircleShape)
                .border(2.dp, Color.White.copy(alpha = 0.8f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Filled.AccessTime, null, tint = Color.White, modifier = Modifier.size(11.dp))
        }
        "group" -> Box(
            modifier = Modifier
                .shadow(2.dp, CircleShape)
                .size(16.dp)
                .background(color, CircleShape)
                .border(2.5.dp, Color.White, CircleShape),
        )
        "" -> MapDot(color, 22.dp)
        else -> MapDot(color)
    }
}

// Text box on a stem of height [value], ending in a dot.
@Composable
private fun ValueBox(color: Color, texts: List<String>, value: Float) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Column(
            modifier = Modifier
                .shadow(2.dp, RoundedCornerShape(7.dp))
                .background(Color.White.copy(alpha = 0.92f), RoundedCornerShape(7.dp))
                .border(1.5.dp, color, RoundedCornerShape(7.dp))
                .padding(horizontal = 7.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The first line is a small gray header, the second is bold and the rest are medium.
            // Every line stays on one row and uses tabular figures, so digits keep equal widths
            // across rows.
            texts.forEachIndexed { index, line ->
                Text(
                    text = line,
                    color = if (index == 0) Color.Gray else Color.Black,
                    fontSize = if (index == 0) 11.sp else 12.sp,
                    fontWeight =
                        if (index == 0) {
                            FontWeight.Black
                        } else if (index == 1) {
                            FontWeight.Bold
                        } else {
                            FontWeight.Medium
                        },
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(fontFeatureSettings = "tnum"),
                )
            }
        }
        // The stem is value dp tall, taken from field 8 of the pin row, and the default of 0 puts
        // the box directly on top of the dot.
        Box(
            modifier = Modifier
                .width(2.dp)
                .height(value.dp)
                .background(color, RectangleShape),
        )
        Box(
            modifier = Modifier
                .shadow(2.dp, CircleShape)
                .size(18.dp)
                .background(color, CircleShape)
                .border(3.dp, Color.White, CircleShape),
        )
    }
}
