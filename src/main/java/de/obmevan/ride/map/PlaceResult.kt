/*
 * Holds a place's name, optional detail text and its coordinate.
 */
package de.obmevan.ride.map

data class PlaceResult(
    val name: String,
    val detail: String?,
    val coord: Coord,
)
