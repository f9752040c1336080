/*
 * Holds two button captions as composable lambdas with a RowScope receiver, so they can be passed
 * straight as a Material3 Button's content.
 */
package de.obmevan.ride.ble

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Button labels of the BLE spike screen
internal object BleSpikeScreenLabels {
    val heavierLabel: @Composable RowScope.() -> Unit = { Text("Schwerer") }

    val lighterLabel: @Composable RowScope.() -> Unit = { Text("Leichter") }
}
