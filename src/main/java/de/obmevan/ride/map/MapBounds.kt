package de.obmevan.ride.map

import kotlin.math.cos
import kotlin.math.max

/** An axis-aligned coordinate bounding box (south/north/west/east edges). */
data class MapBounds(
    val south: Double,
    val north: Double,
    val west: Double,
    val east: Double,
) {
    /** The geographic center of the box. */
    val center: Coord get() = Coord((south + north) / 2.0, (west + east) / 2.0)

    /**
     * The box grown by [fraction] of its span per side plus [meters] of margin.
     */
    fun padded(fraction: Double, meters: Double = 0.0): MapBounds {
        // About 111,320 m per degree of latitude, so 30 m adds roughly 0.00027°.
        val latSpan = (north - south) * fraction + meters / 111320.0
        // A degree of longitude shrinks with cos(lat). The 0.01 floor keeps the divisor nonzero
        // near the poles, capping the widening at 100 times.
        val lonSpan = (east - west) * fraction + meters / (max(0.01, cos(Math.toRadians(center.lat))) * 111320.0)
        return MapBounds(south - latSpan, north + latSpan, west - lonSpan, east + lonSpan)
    }

    companion object {
        /** The box spanned by [points], or null when empty. */
        fun of(points: List<Coord>): MapBounds? {
            // There is nothing to span, so callers skip fitting.
            if (points.isEmpty()) return null
            return MapBounds(
                south = points.minOf { it.lat },
                north = points.maxOf { it.lat },
                west = points.minOf { it.lon },
                east = points.maxOf { it.lon },
            )
        }

        /** The square box of [meters] edge length centered on [center]. */
        fun around(center: Coord, meters: Double): MapBounds {
            // Each side extends half the edge length from the center.
            val half = meters / 2.0
            val latSpan = half / 111320.0
            val lonSpan = half / (max(0.01, cos(Math.toRadians(center.lat))) * 111320.0)
            return MapBounds(center.lat - latSpan, center.lat + latSpan, center.lon - lonSpan, center.lon + lonSpan)
        }
    }
}
