/*
 * Renders a fixed-height route preview that fills the available width and shows a map icon until a
 * bitmap from RouteThumbnailCache is ready. Both composables round the width in dp up to a step of
 * 20 and build a cache key from the name, the size and the rounded density. They first take the
 * bitmap from the in-memory cache and otherwise load it in a LaunchedEffect keyed on that key.
 * RouteThumbnail reads its width from BoxWithConstraints, while RouteThumbnailLine measures itself
 * with onSizeChanged and parses its points from a "lat,lon;lat,lon" string.
 */
package de.obmevan.ride.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map

import kotlin.math.ceil
import kotlin.math.roundToInt

@Composable
fun RouteThumbnail(name: String, height: Dp, modifier: Modifier = Modifier, points: () -> List<Coord>) {
    BoxWithConstraints(
        modifier
            .fillMaxWidth()
            .height(height)
            .background(Color(0x1F8E8E93))
    ) {
        val context = LocalContext.current
        val density = LocalDensity.current.density
        // Width rounded up to the next multiple of 20
        val width = (ceil(maxWidth.value / 20.0) * 20.0).toInt()
        // For name Loop, a 327 dp width (rounded up to 340), height 120 dp and density 2.75, this
        // gives "ofm-Loop-340x120-light@3x"; only the key rounds the density, and the exact value
        // is passed to the loader.
        val cacheKey = "ofm-$name-$width" + "x${height.value.toInt()}-light@${density.roundToInt()}x"
        // Keyed on cacheKey, so a change of name or size drops the old bitmap and starts again
        // from a memory lookup for the new key.
        var image by remember(cacheKey) { mutableStateOf(RouteThumbnailCache.memory[cacheKey]) }
        LaunchedEffect(cacheKey) {
            // Loads only on a memory miss; while the width is 0 nothing is requested.
            if (image == null && width > 0) image = RouteThumbnailCache.image(
                context,
                cacheKey,
                width,
                height.value.toInt(),
                density,
                points
            )
        }
        // The placeholder also stays if the load returns null.
        if (image == null) Icon(
            Icons.Filled.Map,
            null,
            Modifier
                .align(Alignment.Center)
                .size(30.dp),
            Color(0x4D8E8E93)
        )
        else Image(image!!.asImageBitmap(), null, Modifier.fillMaxSize())
    }
}

@Composable
fun RouteThumbnailLine(
    name: String,
    height: Int,
    line: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val density = LocalDensity.current.density
    // Starts at 0, so the first pass skips loading; once onSizeChanged sets the measured width,
    // cacheKey changes and the effect runs again.
    var maxWidth by remember { mutableStateOf(0) }
    // Width rounded up to the next multiple of 20
    val width = (ceil(maxWidth / 20.0) * 20.0).toInt()
    val cacheKey = "ofm-$name-$width" + "x$height-light@${density.roundToInt()}x"
    var image by remember(cacheKey) { mutableStateOf(RouteThumbnailCache.memory[cacheKey]) }
    LaunchedEffect(cacheKey) {
        if (image == null && width > 0) image = RouteThumbnailCache.image(
            context,
            cacheKey,
            width,
            height,
            density,
            { parseCoordinates(line) }
        )
    }
    Box(
        modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(Color(0x1F8E8E93))
            .onSizeChanged { maxWidth = (it.width / density).toInt() }) {
        if (image == null) Icon(
            Icons.Filled.Map,
            null,
            Modifier
                .align(Alignment.Center)
                .size(30.dp),
            Color(0x4D8E8E93)
        )
        else Image(image!!.asImageBitmap(), null, Modifier.fillMaxSize())
    }
}

/**
 * Splits on ';' and each piece at its first comma, dropping pieces that have no comma or hold a
 * number that does not parse; "1,2,3" is dropped because "2,3" is not a double, and an empty line
 * yields an empty list.
 */
private fun parseCoordinates(line: String): List<Coord> {
    return line.split(';').mapNotNull { pair ->
        val idx = pair.indexOf(',')
        if (idx < 0) return@mapNotNull null
        val lat = pair.substring(0, idx).toDoubleOrNull()
        val lon = pair.substring(idx + 1).toDoubleOrNull()
        if (lat == null || lon == null) return@mapNotNull null
        Coord(lat, lon)
    }
}
