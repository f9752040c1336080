/*
 * Shows the face camera in Compose. The constructor keeps a center point, a width share and an
 * aspect. Compose passes them, together with the context's modifier, to SwiftFaceCamera, so layout
 * modifiers set on the view apply to the camera.
 */
package obmevan.ride

import androidx.compose.runtime.Composable
import de.obmevan.ride.avatar.SwiftFaceCamera
import skip.lib.SwiftProjecting
import skip.ui.ComposeContext
import skip.ui.ContentComposer

/* SKIP @bridge */
class FaceCameraComposer constructor(internal val centerX: Double, internal val centerY: Double, internal val widthShare: Double, internal val aspect: Double): ContentComposer, SwiftProjecting {
    @Composable
    override fun Compose(context: ComposeContext) {
        SwiftFaceCamera(context.modifier, this.centerX, this.centerY, this.widthShare, this.aspect)
    }

    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any
}
