/*
 * A named, coloured marker placed at one distance value.
 */
package de.obmevan.ride

import androidx.compose.ui.graphics.Color

data class ProfileMarker(val label: String, val distance: Double, val color: Color)
