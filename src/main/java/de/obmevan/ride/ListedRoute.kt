package de.obmevan.ride

/**
 * A route as it is listed: name, distance, ascent, whether elevation data
 * exists, and a count.
 */
public data class ListedRoute(
    val id: String,
    val name: String,
    val distance: Double,
    val ascent: Double,
    val hasElevation: Boolean,
    val count: Int,
)
