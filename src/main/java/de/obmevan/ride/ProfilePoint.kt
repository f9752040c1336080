package de.obmevan.ride

/** One elevation profile sample. */
data class ProfilePoint(val distance: Double, val elevation: Double)
