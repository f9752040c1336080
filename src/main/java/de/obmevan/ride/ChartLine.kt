/*
 * Bundles a color, nullable position and value, two strings and a point list.
 */
package de.obmevan.ride

import androidx.compose.ui.graphics.Color

class ChartLine(
    val color: Color,
    val position: Double?,
    val value: Double?,
    val time: String,
    val text: String,
    val points: List<Pair<Double, Double>>,
)
