package de.obmevan.ride.map

/**
 * A map coordinate in degrees, independent of any map SDK.
 */
data class Coord(val lat: Double, val lon: Double)
