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

  /**
   * Each lambda lives in a shared object, so recomposition reuses one instance instead of
   * allocating a new one.
   */
  internal val `lambda$2117136498`: @Composable RowScope.() -> Unit = {
    Text("Zentrieren")
  }

  internal val `lambda$-1762605589`: @Composable () -> Unit = {
    RiderMarker()
  }

  internal val `lambda$922644150`: @Composable () -> Unit = {
    MapDot(Color(0xFF51B046))
  }
}

// Shared composable lambdas used by the route list screen.
internal object `ComposableSingletons$RouteListUiKt` {

  internal val `lambda$1521979412`: @Composable RowScope.() -> Unit = {
    Text("Filter zurücksetzen", color = Color(0xFFD32F2F))
  }

  internal val `lambda$1190080067`: @Composable () -> Unit = {
    Text("Filter")
  }

  internal val `lambda$-919863126`: @Composable RowScope.() -> Unit = {
    Text("Fertig")
  }

  /**
   * Carries a content description so accessibility services announce the clear-search action.
   */
  internal val `lambda$540107196`: @Composable () -> Unit = {
    Icon(Icons.Filled.Clear, contentDescription = "Suche leeren")
  }

  /**
   * A null description marks this icon as decorative, so accessibility services skip it.
   */
  internal val `lambda$1242880386`: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, contentDescription = null)
  }

  internal val `lambda$979183361`: @Composable () -> Unit = {
    Text("Strecke suchen")
  }
}
