/*
 * Bundles two captured values with a case number into a three-argument function, so that nineteen
 * routines can be passed where a single Function3 is expected. Most branches are compose calls
 * whose first call argument is an EnvironmentValues, ComposeContext, Modifier or layout scope,
 * followed by a Composer and an Int. Two branches differ: case 10 builds a shape from geometry
 * values, and case 16 runs a measure step. invoke chooses the branch from caseIndex and returns
 * the routine's result unchanged.
 */
package skip.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.c0
import skip.foundation.LocalizedStringResource
import skip.model.Publisher

class SwitchFunction3(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * A caseIndex outside 0 through 17 goes to View.composeShapeStyle, so that branch is also the
     * fallback for unexpected numbers.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        // capturedFirst must be a boxed Double; a null value or another boxed number type fails
        // the cast.
        0 -> AspectRatioModifier.composeWithEnvironment(capturedFirst as Double, capturedSecond as ContentMode?, p1 as EnvironmentValues, p2 as Composer, p3 as Int)
        1 -> AsyncImage.composeImageContent(capturedFirst as ((PhaseImageRepresentable) -> Renderable?), capturedSecond as Image, p1 as ComposeContext, p2 as Composer, p3 as Int)
        2 -> Button.composeResourceLabel(capturedFirst as LocalizedStringResource, capturedSecond as String, p1 as ComposeContext, p2 as Composer, p3 as Int)
        3 -> Button.composeStringLabel(capturedFirst as String?, capturedSecond as String, p1 as ComposeContext, p2 as Composer, p3 as Int)
        4 -> Button.composeKeyLabel(capturedFirst as LocalizedStringKey, capturedSecond as String?, p1 as ComposeContext, p2 as Composer, p3 as Int)
        // capturedSecond is forwarded without a cast, so any value is accepted at this point.
        5 -> ButtonStyleModifier.composeWithStyle(capturedFirst as ButtonStyleModifier, capturedSecond, p1 as EnvironmentValues, p2 as Composer, p3 as Int)
        6 -> ComposeLayoutsKt.composeWithModifier(capturedFirst as ((Modifier, Composer, Int) -> ComposeResult), capturedSecond as ComposeContext, p1 as Modifier, p2 as Composer, p3 as Int)
        7 -> DisclosureGroup.composeWithBinding(capturedFirst as DisclosureGroup, capturedSecond as Binding<Boolean?>, p1 as ComposeContext, p2 as Composer, p3 as Int)
        8 -> NavigationStack.composeListContent(capturedFirst as MutableList<(ComposeContext) -> ComposeResult>, capturedSecond as ComposeContext, p1 as androidx.compose.foundation.layout.w1, p2 as Composer, p3 as Int)
        9 -> ProgressView.composeWithModifier(capturedFirst as ProgressView, capturedSecond as ComposeContext, p1 as Modifier, p2 as Composer, p3 as Int)
        // No Composer is involved here: the three call arguments feed buildShape directly.
        10 -> Shape.buildShape(capturedFirst as Shape, capturedSecond as androidx.compose.ui.unit.c, p1 as androidx.compose.ui.graphics.r0, p2 as androidx.compose.ui.geometry.d, p3 as androidx.compose.ui.unit.m)
        11 -> Table.composeForPlacement(capturedFirst as c0<ComposeBuilder?>, capturedSecond as ViewPlacement, p1 as EnvironmentValues, p2 as Composer, p3 as Int)
        12 -> View.composeBoundContent(capturedFirst as Binding<Boolean?>, capturedSecond as ComposeBuilder, p1 as ComposeContext, p2 as Composer, p3 as Int)
        13 -> View.composeSubmitAction(capturedFirst as SubmitTriggers, capturedSecond as (() -> Any?)?, p1 as EnvironmentValues, p2 as Composer, p3 as Int)
        14 -> View.composeEnvironmentValue(capturedFirst as String?, capturedSecond as EnvironmentSupport, p1 as EnvironmentValues, p2 as Composer, p3 as Int)
        // Both captured values pass without a cast; only the call arguments are typed.
        15 -> View.composeWithValues(capturedFirst, capturedSecond, p1 as ComposeContext, p2 as Composer, p3 as Int)
        // This branch runs during layout measurement, so the call arguments are a MeasureScope, a
        // Measurable and Constraints rather than a Composer and an Int.
        16 -> View.measureWithAlignment(capturedFirst as ((Any?) -> Any?), capturedSecond as HorizontalAlignment, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
        17 -> View.composeOnReceive(capturedFirst as ((Ref<SideProperty>) -> ComposeBuilder?), capturedSecond as Publisher, p1 as ComposeContext, p2 as Composer, p3 as Int)
        else -> View.composeShapeStyle(capturedFirst as ShapeStyle, capturedSecond as Edge.Set, p1 as ComposeContext, p2 as Composer, p3 as Int)
    }
}
