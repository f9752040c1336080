package de.obmevan.ride.map

import androidx.compose.runtime.Composable

/**
 * Ein Pin auf der Karte: Position, Anker, optionaler Titel und Compose-Inhalt.
 */
class MapPin(
    val id: String,
    val at: Coord,
    val anchorX: Float = 0.5f,
    val anchorY: Float = 0.5f,
    val title: String? = null,
    val content: @Composable () -> Unit,
)
