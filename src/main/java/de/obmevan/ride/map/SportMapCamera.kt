/*
 * Enumerates the five ways the map camera can be placed; because the class is sealed, a when over
 * it can cover every case without an else branch.
 */
package de.obmevan.ride.map

/** What the map's camera shows: the user's own framing, all content, a region, a box or a set camera. */
sealed class SportMapCamera {
    /** The user moved the map; the camera is left where the user put it. */
    data object User : SportMapCamera()

    /** Fits every line and pin. */
    data object Automatic : SportMapCamera()

    /** A square of [meters] edge length around [center]. */
    data class Region(val center: Coord, val meters: Double) : SportMapCamera()

    /**
     * Frames [bounds] as given, where Region derives its box from a centre and an edge length.
     */
    data class Bounds(val bounds: MapBounds) : SportMapCamera()

    /** Looks at [center] from [distance] metres, turned by [heading] and tilted by [pitch] degrees. */
    data class Camera(val center: Coord, val distance: Double, val heading: Double = 0.0, val pitch: Double = 0.0) : SportMapCamera()
}
