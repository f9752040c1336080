package de.obmevan.ride.map

import androidx.compose.ui.graphics.Color

// Farben der Route: bereits gefahrener und noch verbleibender Teil.
object RouteColors {
    /**
     * Both colors are fully opaque.
     */
    val done = Color(0xFF43B047)
    val remaining = Color(0xFFE53935)
}
