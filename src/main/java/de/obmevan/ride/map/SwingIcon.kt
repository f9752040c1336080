package de.obmevan.ride.map

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DirectionsBike
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's own glyphs on the map. */
object SwingIcon {
    /** A rider on a bike. */
    val Rider: ImageVector get() = Icons.AutoMirrored.Filled.DirectionsBike
}
