/*
 * Holds fixed composable lambdas for an OK label, a map-data title and the map and elevation
 * credits, each created once as a property of this object.
 */
package de.obmevan.ride.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSportMapKt {
    val okButtonContent: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    val mapDataTitle: @Composable () -> Unit = {
        Text("Kartendaten")
    }

    /**
     * The embedded newline puts the elevation credit on its own line.
     */
    val attributionText: @Composable () -> Unit = {
        Text("\u00a9 OpenFreeMap \u00a9 OpenMapTiles \u00a9 OpenStreetMap-Mitwirkende\nHöhen: Terrain Tiles (AWS Open Data)")
    }
}
