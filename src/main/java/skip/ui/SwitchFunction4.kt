/*
 * Makes a four-argument function from two captured values and a case number, dispatching to one of
 * nine compose routines. Most branches take a Renderable and a ComposeContext as call arguments
 * before the Composer and the Int. Two differ: the edge-based branches take a k value and an
 * Edge.Set instead, and the paging branch takes a pager value and an Int.
 */
package skip.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.c0

class SwitchFunction4(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Any caseIndex other than 0 through 7 reaches View.composeWithAlignment.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (caseIndex) {
        0 -> AspectRatioModifier.composeRenderable(capturedFirst as Double, capturedSecond as ContentMode?, p1 as Renderable?, p2 as ComposeContext, p3 as Composer, p4 as Int)
        1 -> ComposeLayoutsKt.composeWithEdges(capturedFirst as Renderable, capturedSecond as ComposeContext, p1 as androidx.compose.ui.unit.k, p2 as Edge.Set, p3 as Composer, p4 as Int)
        // p2 is cast to a non-null Int here, so a null second argument fails before composePage
        // runs.
        2 -> TabView.composePage(capturedFirst as MutableList<(ComposeContext) -> ComposeResult>, capturedSecond as ComposeContext, p1 as androidx.compose.foundation.pager.w, p2 as Int, p3 as Composer, p4 as Int)
        3 -> Table.composeWithEdges(capturedFirst as Table, capturedSecond as ComposeContext, p1 as androidx.compose.ui.unit.k, p2 as Edge.Set, p3 as Composer, p4 as Int)
        4 -> View.composeTransformed(capturedFirst as ((ComposeContext) -> Renderable), capturedSecond as ((Composer, Int) -> Unit)?, p1 as Renderable, p2 as ComposeContext, p3 as Composer, p4 as Int)
        // capturedSecond is forwarded without a cast, and the Renderable argument may be null.
        5 -> View.composeBoundRenderable(capturedFirst as Binding<Boolean?>, capturedSecond, p1 as Renderable?, p2 as ComposeContext, p3 as Composer, p4 as Int)
        6 -> View.composeWithVisibility(capturedFirst as c0<String?>, capturedSecond as Visibility, p1 as Renderable?, p2 as ComposeContext, p3 as Composer, p4 as Int)
        7 -> View.composeAnimated(capturedFirst, capturedSecond as Animation, p1 as Renderable, p2 as ComposeContext, p3 as Composer, p4 as Int)
        else -> View.composeWithAlignment(capturedFirst as ((Any?) -> Any?), capturedSecond as HorizontalAlignment, p1 as Renderable, p2 as ComposeContext, p3 as Composer, p4 as Int)
    }
}
