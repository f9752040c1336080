/*
 * Turns two captured values and a case number into one two-argument function, so twenty different
 * routines can share a single function type. Most are compose calls taking a Composer and an Int;
 * the rest are drag, list-move, item-collection and sensory-feedback handlers. invoke selects the
 * routine by caseIndex, casts both captured values and, where needed, the call arguments, and
 * returns whatever the routine returns.
 */
package skip.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d1
import java.util.ArrayList
import kotlin.jvm.internal.c0
import skip.foundation.Locale

/**
 * No constructor ties caseIndex to the types of the captured values. Callers must therefore store
 * values that fit the branch they choose, and a mismatch fails with a cast exception only when
 * invoke runs.
 */
class SwitchFunction2(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Values from 19 upward, and any negative number, reach View.handleSensoryFeedback in the else
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // This branch takes pointer and geometry arguments instead of a Composer and an Int.
        0 -> `GestureKt$detectDragGesturesWithScrollAxes$2`.handleDrag(capturedFirst as Axis.Set, capturedSecond as kotlin.jvm.internal.b0, p1 as androidx.compose.ui.input.pointer.v, p2 as androidx.compose.ui.geometry.a)
        1 -> ComposeContainerKt.composeContainer(capturedFirst as ((Any?, Composer, Int) -> Any?), capturedSecond as c0<Renderable?>, p1 as Composer, p2 as Int)
        2 -> DisclosureGroup.composeContent(capturedFirst as DisclosureGroup, capturedSecond as ComposeContext, p1 as Composer, p2 as Int)
        3 -> EnvironmentValues.composeWithLocale(capturedFirst as Locale, capturedSecond as EnvironmentValues, p1 as Composer, p2 as Int)
        4 -> Font.resolveDesign(capturedFirst as Font, capturedSecond as Font.Design, p1 as Composer, p2 as Int)
        5 -> Font.resolveWeight(capturedFirst as Font, capturedSecond as Font.Weight?, p1 as Composer, p2 as Int)
        6 -> Image.composePainter(capturedFirst as androidx.compose.ui.graphics.painter.c, capturedSecond as androidx.compose.ui.graphics.w, p1 as Composer, p2 as Int)
        7 -> LabeledContent.composeContent(capturedFirst as LabeledContent<ComposeBuilder?>, capturedSecond as ComposeContext, p1 as Composer, p2 as Int)
        // p1 must be a MutableList and p2 is forwarded without a cast, so this branch is not one
        // of the Composer-taking calls.
        8 -> LazyItemCollector.collectItems(capturedFirst as LazyItemCollector, capturedSecond as Function3<Any?, Any?, Any?, Any?>, p1 as MutableList<Any?>, p2)
        // Both captured values may be null here, as the nullable casts allow.
        9 -> List.composeButtonRow(capturedFirst as Button<ComposeBuilder?>?, capturedSecond as ComposeContext?, p1 as Composer, p2 as Int)
        // Both call arguments are cast to the same reorderable type, and either captured state may
        // be null.
        10 -> List.moveItem(capturedFirst as d1<ComposeBuilder?>?, capturedSecond as d1<ComposeBuilder?>?, p1 as org.burnoutcrew.reorderable.f, p2 as org.burnoutcrew.reorderable.f)
        11 -> Menu.composeContent(capturedFirst as ComposeBuilder, capturedSecond as ComposeContext, p1 as Composer, p2 as Int)
        12 -> NavigationDestinationItemWrapper.composeContent(capturedFirst as NavigationDestinationItemWrapper<ComposeBuilder?, *>, capturedSecond as ComposeContext, p1 as Composer, p2 as Int)
        13 -> PresentationKt.composePresentations(capturedFirst as ArrayList<PresentationInfo?>, capturedSecond as ComposeContext, p1 as Composer, p2 as Int)
        14 -> ScrollView.composeContent(capturedFirst as ScrollView, capturedSecond as ComposeContext, p1 as Composer, p2 as Int)
        // The second slot function may be null, while the first must be present.
        15 -> SkipAlertDialogKt.composeSlots(capturedFirst as ((Composer, Int) -> Unit), capturedSecond as ((Composer, Int) -> Unit)?, p1 as Composer, p2 as Int)
        16 -> SkipAlertDialogKt.composeWithState(capturedFirst as androidx.compose.foundation.b2?, capturedSecond as ((Composer, Int) -> Unit), p1 as Composer, p2 as Int)
        17 -> TextField.composeWithInteraction(capturedFirst as c0<Renderable?>, capturedSecond as androidx.compose.foundation.interaction.l, p1 as Composer, p2 as Int)
        18 -> ToolbarItem.composeContent(capturedFirst as ToolbarItem<*>, capturedSecond as ComposeContext, p1 as Composer, p2 as Int)
        else -> View.handleSensoryFeedback(capturedFirst as ((Any?, Any?) -> Any?), capturedSecond as SensoryFeedback, p1, p2)
    }
}
