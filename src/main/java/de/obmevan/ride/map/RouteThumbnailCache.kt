/*
 * Produces a route thumbnail, which is a map snapshot of a route with the route drawn over it, and
 * caches it in memory and as a PNG file in the app's cache directory. image tries the in-memory
 * LRU, then the file, and only then loads the points and calls render. render fits the route's
 * bounds to the image's aspect ratio in Mercator space, requests a MapLibre snapshot and passes
 * the result to draw. draw copies the snapshot and paints the route line, an end marker and an
 * attribution label onto it. The memory cache lives in a singleton, so it is shared by every
 * caller in the process.
 */
package de.obmevan.ride.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.LruCache

import kotlin.coroutines.resume
import kotlin.math.atan
import kotlin.math.max
import kotlin.math.sinh
import kotlin.math.tan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import org.maplibre.android.MapLibre
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.snapshotter.MapSnapshotter

import java.io.File

object RouteThumbnailCache {
    /**
     * With the default sizeOf, each entry counts as 1, so the cache holds up to 40 bitmaps
     * whatever their byte size.
     */
    val memory = LruCache<String, Bitmap>(40)

    suspend fun image(
        context: Context,
        name: String,
        width: Int,
        height: Int,
        density: Float,
        points: () -> List<Coord>,
    ): Bitmap? {
        // Lookup order is memory, then the PNG file, then a new render. The key is name alone, which
        // callers make from the route, width, height and density.
        memory.get(name)?.let { return it }
        val file = File(directory(context), "$name.png")
        val cached = withContext(Dispatchers.IO) {
            // decodeFile yields null for an unreadable file, so a corrupt PNG falls through to a
            // fresh render.
            file.takeIf(File::exists)?.let { BitmapFactory.decodeFile(it.path) }
        }
        if (cached != null) {
            memory.put(name, cached)
            return cached
        }

        // The points supplier runs only on a cache miss, and it runs off the caller's thread.
        val line = withContext(Dispatchers.IO) { points() }
        // At least two points are needed to form a line. A null result caches nothing, so the next
        // call tries again.
        if (line.size < 2) return null
        val generated = render(context, line, width, height, density) ?: return null
        memory.put(name, generated)
        // Write failures are swallowed. The bitmap is still returned and kept in memory.
        withContext(Dispatchers.IO) {
            directory(context).mkdirs()
            runCatching {
                file.outputStream().use { generated.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        return generated
    }

    internal fun directory(context: Context) = File(context.cacheDir, "RouteThumbnails")

    private suspend fun render(
        context: Context,
        points: List<Coord>,
        widthPx: Int,
        heightPx: Int,
        density: Float,
    ): Bitmap? {
        // Web Mercator y in radian units, ln(tan(π/4 + φ/2)). latitude below is its inverse,
        // atan(sinh(y)).
        fun mercatorY(lat: Double) = Math.log(tan(Math.PI / 4 + Math.toRadians(lat) / 2))
        fun latitude(y: Double) = Math.toDegrees(atan(sinh(y)))

        val bounds = MapBounds.of(points) ?: return null
        val aspect = widthPx.toDouble() / heightPx
        val west = Math.toRadians(bounds.west)
        val east = Math.toRadians(bounds.east)
        // The 1e-7 floor avoids dividing by zero when every point shares a longitude or latitude.
        val widthRadians = max(1e-7, east - west)
        val heightRadians = max(1e-7, mercatorY(bounds.north) - mercatorY(bounds.south))
        val west2: Double
        val east2: Double
        val south: Double
        val north: Double
        // Widen longitudes or stretch latitudes (in Mercator space) so the region matches the image aspect ratio.
        if (widthRadians / heightRadians < aspect) {
            val add = (heightRadians * aspect - widthRadians) / 2
            west2 = bounds.west - Math.toDegrees(add)
            east2 = bounds.east + Math.toDegrees(add)
            south = bounds.south
            north = bounds.north
        } else {
            west2 = bounds.west
            east2 = bounds.east
            val center = (mercatorY(bounds.north) + mercatorY(bounds.south)) / 2
            // For example, with a width of 0.02 and aspect 1, half = 0.01, so the latitudes span
            // center ± 0.01 in Mercator y.
            val half = widthRadians / aspect / 2
            south = latitude(center - half)
            north = latitude(center + half)
        }
        val padded = MapBounds(south, north, west2, east2).padded(0.12, 100.0)
        // The MapLibre instance is obtained before the snapshotter is created.
        MapLibre.getInstance(context.applicationContext)
        val options = MapSnapshotter.Options(widthPx, heightPx)
            .withStyle("https://tiles.openfreemap.org/styles/liberty")
            .withRegion(LatLngBounds.from(padded.north, padded.east, padded.south, padded.west))
            .withPixelRatio(density)
            .withLogo(false)
            .withAttribution(false)
        val snapshotter = MapSnapshotter(context.applicationContext, options)

        // Suspends until a callback fires. A snapshot error resumes with null, and cancelling the
        // coroutine cancels the snapshot.
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { snapshotter.cancel() }
            snapshotter.start(
                { snapshot -> continuation.resume(draw(points, snapshot.bitmap, density) { coordinate -> snapshot.pixelForLatLng(LatLng(coordinate.lat, coordinate.lon)) }) },
                { continuation.resume(null) },
            )
        }
    }

    internal fun draw(
        points: List<Coord>,
        source: Bitmap,
        density: Float,
        pixelFor: (Coord) -> PointF,
    ): Bitmap {
        // A Canvas needs a mutable bitmap, so the snapshot is copied rather than drawn on
        // directly.
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        val route = Path()
        points.forEachIndexed { index, coordinate ->
            val point = pixelFor(coordinate)
            if (index == 0) route.moveTo(point.x, point.y) else route.lineTo(point.x, point.y)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        // The wide white stroke goes first and the green stroke on top, which leaves a white edge
        // of (6 − 3.5)/2 = 1.25 × density on each side.
        paint.color = Color.argb(230, 255, 255, 255)
        paint.strokeWidth = 6f * density
        canvas.drawPath(route, paint)
        paint.color = Color.rgb(67, 176, 71)
        paint.strokeWidth = 3.5f * density
        canvas.drawPath(route, paint)

        // The end marker is a white disc, then a ring drawn with paint, which is still green and
        // in STROKE style.
        val end = pixelFor(points.last())
        val radius = 5f * density
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        canvas.drawCircle(end.x, end.y, radius, fill)
        paint.strokeWidth = 2.5f * density
        canvas.drawCircle(end.x, end.y, radius, paint)

        val attribution = "© OpenFreeMap © OpenStreetMap"
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 7f * density
            color = Color.argb(178, 0, 0, 0)
        }
        val textWidth = text.measureText(attribution)
        val radiusPx = 2f * density
        // At density 2, the box's bottom is height − 12 and its top is height − 30. The text
        // baseline sits radiusPx above the bottom.
        val box = RectF(8f * density, bitmap.height - 13f * density - radiusPx, 8f * density + textWidth + 4f * density, bitmap.height - 6f * density)
        val background = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(166, 255, 255, 255) }
        canvas.drawRoundRect(box, radiusPx, radiusPx, background)
        canvas.drawText(attribution, box.left + radiusPx, box.bottom - radiusPx, text)
        return bitmap
    }
}
