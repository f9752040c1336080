package de.obmevan.ride.map

import androidx.compose.ui.graphics.Color

/** Eine eigene Linie (Route) auf der Karte. */
data class MapLine(
    val id: String,
    val points: List<Coord>,
    val color: Color,
    val width: Float,
    /** null = durchgezogen, sonst Strich-Lücke-Muster (Dash/Gap). */
    val dash: List<Float>? = null,
)
