/*
 * Holds fixed composable lambdas for two screens as object vals, so each lambda is created once on
 * first access and the same instance is reused on every recomposition. Lambdas with a RowScope
 * receiver can only run inside a row scope, such as button content; the rest take no receiver.
 */
package de.obmevan.ride

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import de.obmevan.ride.map.MapDot
import de.obmevan.ride.map.RiderMarker

// Shared composable lambdas used by the free ride map screen.
internal object `ComposableSingletons$FreeRideMapKt` {

  internal val centerLabel: @Composable RowScope.() -> Unit = {
    Text("Zentrieren")
  }

  internal val riderMarker: @Composable () -> Unit = {
    RiderMarker()
  }

  internal val startDot: @Composable () -> Unit = {
    MapDot(Color(0xFF51B046))
  }
}

// Shared composable lambdas used by the route list screen.
internal object `ComposableSingletons$RouteListUiKt` {

  /**
   * The red text color is fixed here rather than taken from the theme.
   */
  internal val resetFilterLabel: @Composable RowScope.() -> Unit = {
    Text("Filter zurücksetzen", color = Color(0xFFD32F2F))
  }

  internal val filterLabel: @Composable () -> Unit = {
    Text("Filter")
  }

  internal val doneLabel: @Composable RowScope.() -> Unit = {
    Text("Fertig")
  }

  internal val clearSearchIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Clear, contentDescription = "Suche leeren")
  }

  /**
   * A null description marks the icon as decorative, so accessibility services skip it.
   */
  internal val searchIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, contentDescription = null)
  }

  internal val searchPlaceholder: @Composable () -> Unit = {
    Text("Strecke suchen")
  }
}
