/*
 * Checks MapBounds and rideRouteLines. MapBounds is a latitude/longitude box built from points or
 * from a centre and a distance in metres. rideRouteLines splits a route of points tagged with
 * distances into ridden and remaining lines. The bounds expectations use 1113.2 m as 0.01° of
 * latitude, and longitude offsets are that value divided by cos(latitude).
 */
package de.obmevan.ride.map

import kotlin.math.cos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The bounds arithmetic the map camera and the thumbnails rest on, and the route split of the free-ride map. */
class MapGeometryTest {
    private val eps = 1e-9

    @Test fun boundsOfPointsPaddedAndAround() {
        // No points gives null, not an empty box.
        assertNull(MapBounds.of(emptyList()))
        val box = MapBounds.of(listOf(Coord(48.0, 11.5), Coord(48.4, 11.0), Coord(48.2, 11.2)))!!
        // The constructor order is south, north, west, east, taken from the extremes of the three
        // points.
        assertEquals(MapBounds(48.0, 48.4, 11.0, 11.5), box)
        assertEquals(48.2, box.center.lat, eps)
        assertEquals(11.25, box.center.lon, eps)

        // 10 % of each span per side plus 1113.2 m: 0.01° of latitude, 0.01°/cos(lat) of longitude.
        val padded = box.padded(0.1, 1113.2)
        val lon = 0.05 + 0.01 / cos(Math.toRadians(48.2))
        assertEquals(48.0 - 0.05, padded.south, eps)
        assertEquals(48.4 + 0.05, padded.north, eps)
        assertEquals(11.0 - lon, padded.west, eps)
        assertEquals(11.5 + lon, padded.east, eps)

        // around treats the distance as the full span. 2226.4 m is 0.02°, so the box reaches 0.01°
        // of latitude to each side. Since cos 60° is 0.5, it reaches 0.02° of longitude to each
        // side.
        val around = MapBounds.around(Coord(60.0, 10.0), 2226.4)
        assertEquals(59.99, around.south, eps)
        assertEquals(60.01, around.north, eps)
        assertEquals(9.98, around.west, eps)
        assertEquals(10.02, around.east, eps)
        // At the pole the divisor is floored at 0.01: the box is 100 times as wide, not infinite.
        assertEquals(1.0, MapBounds.around(Coord(90.0, 0.0), 2226.4).east, eps)
    }

    @Test fun routeSplitsAtTheRiddenDistance() {
        val route = listOf(Coord(48.0, 11.0) to 0.0, Coord(48.1, 11.0) to 100.0, Coord(48.2, 11.0) to 200.0, Coord(48.3, 11.0) to 300.0)
        val whole = rideRouteLines(route, null).single()
        // Without a ridden distance, the whole route is one line with id "route" and all four
        // points.
        assertEquals("route" to 4, whole.id to whole.points.size)

        // At 150 m the result lists rest first, then done. The split happens at an existing point,
        // the one at 100 m, and both lines include it.
        val (rest, done) = rideRouteLines(route, 150.0)
        assertEquals("rest" to route.drop(1).map { it.first }, rest.id to rest.points)
        assertEquals("done" to route.take(2).map { it.first }, done.id to done.points)
        // The ridden part gets RouteColors.done and width 6.
        assertEquals(RouteColors.done to 6f, done.color to done.width)
        // Before the second point nothing is ridden yet; past the end nothing is left.
        assertEquals(listOf("rest"), rideRouteLines(route, 50.0).map { it.id })
        assertEquals(listOf("done"), rideRouteLines(route, 400.0).map { it.id })
    }
}
