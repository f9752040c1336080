/*
 * Adds a modifier that sizes a view to its children's largest intrinsic height, so that siblings
 * in a row can share one height.
 */
package obmevan.ride

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import skip.lib.SwiftProjecting
import skip.ui.ContentModifier
import skip.ui.View

/* SKIP @bridge */
class EqualHeightRow: ContentModifier, SwiftProjecting {
    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any

    /**
     * Appends height(IntrinsicSize.Max) to whatever modifier chain the view already has.
     */
    override fun modify(view: View): View {
        return view.composeModifier(fun (modifier: Modifier): Modifier {
            return modifier.height(IntrinsicSize.Max)
        })
    }
}
