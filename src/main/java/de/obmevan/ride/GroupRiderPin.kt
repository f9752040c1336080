package de.obmevan.ride

import androidx.compose.ui.graphics.Color

/**
 * One group rider shown as a pin: its id, display name, distance and the
 * color it is drawn in.
 */
data class GroupRiderPin(
    val uid: Int,
    val name: String,
    val distance: Double,
    val color: Color,
)
