/*
 * Supplies the root view: composing it shows BleSpikeScreen with fake set to false and latitude
 * and longitude fixed at 0.0, then always reports ComposeResult.ok.
 */
package obmevan.ride

import androidx.compose.runtime.Composable
import de.obmevan.ride.ble.BleSpikeScreen
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

/**
 * The app's root view (on the Swift side in the original app, which is not in the repository): the BLE screen,
 * the one complete screen in the Kotlin code, at the code's own default position.
 */
class ObmevanRideRootView : View {
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        BleSpikeScreen(fake = false, latitude = 0.0, longitude = 0.0)
        return ComposeResult.ok
    }
}
