/*
 * Carries an elevation profile's settings from Swift into Compose. The constructor stores the
 * profile, position, markers, height, tappable flag and events, and Compose passes them in that
 * order to SwiftElevationProfile. The context's modifier is not passed on.
 */
package obmevan.ride

import androidx.compose.runtime.Composable
import de.obmevan.ride.SwiftElevationProfile
import skip.lib.SwiftProjecting
import skip.ui.ComposeContext
import skip.ui.ContentComposer

/* SKIP @bridge */
class ElevationProfileComposer constructor(internal val profile: String, internal val position: Double, internal val markers: String, internal val height: Int, internal val tappable: Boolean, internal val events: String): ContentComposer, SwiftProjecting {
    @Composable
    override fun Compose(context: ComposeContext) {
        SwiftElevationProfile(this.profile, this.position, this.markers, this.height, this.tappable, this.events)
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any
}
