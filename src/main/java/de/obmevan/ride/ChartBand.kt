/*
 * Holds a label, a color and a low-to-high value range, immutably.
 */
package de.obmevan.ride

import androidx.compose.ui.graphics.Color

class ChartBand(val label: String, val color: Color, val low: Double, val high: Double)
