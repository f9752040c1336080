/*
 * Packs three captured values and a case number into one three-argument function object, so that
 * any of thirteen compose or shape routines can be passed where a plain Function3 is expected.
 * When invoked, caseIndex picks the routine. The captured values are cast to the types that
 * routine takes, the three call arguments follow them, and the routine's result is returned
 * unchanged.
 */
package skip.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d1
import androidx.compose.ui.Modifier
import java.util.ArrayList
import kotlin.jvm.internal.c0
import skip.lib.TaskPriority
import skip.model.StateMutationTransaction

/**
 * The fields are untyped, and caseIndex alone decides how each one is cast in invoke. If the
 * stored values do not match the chosen branch, construction still succeeds and the failure comes
 * as a cast exception only when the function is called.
 */
class ComposeSwitchFunction3(
    val firstValue: Any?,
    val secondValue: Any?,
    val context: Any?,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * This typed constructor covers the search-field branch: it fixes caseIndex to 6 and sends the
     * context into the third slot, which invoke then passes first to composeSearchField.
     */
    constructor(
        context: ComposeContext,
        firstValue: SearchableState,
        secondValue: androidx.compose.ui.focus.k
    ) : this(firstValue, secondValue, context, 6)

    /**
     * Any caseIndex outside 0 through 11, negative numbers included, falls to the ZStack branch,
     * so an unexpected number is not rejected here but fails there if the values do not fit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> ComposeLayoutsKt.composeWithInsets(firstValue as EdgeInsets, secondValue as ((Modifier, Composer, Int) -> ComposeResult), context as ComposeContext, p1 as Modifier, p2 as Composer, p3 as Int)
        1 -> DatePicker.composeWithModifier(firstValue as androidx.compose.foundation.layout.h, secondValue as DatePicker, context as ComposeContext, p1 as Modifier, p2 as Composer, p3 as Int)
        // Unlike the other branches, this one receives no Composer: the three call arguments go
        // straight to buildShape, and context is cast to a type other than ComposeContext.
        2 -> ModifiedShape.buildShape(firstValue as ModifiedShape, secondValue as androidx.compose.ui.unit.c, context as kotlin.jvm.internal.y, p1 as androidx.compose.ui.graphics.r0, p2 as androidx.compose.ui.geometry.d, p3 as androidx.compose.ui.unit.m)
        // firstValue is forwarded without a cast, and the ComposeContext comes from the call's
        // first argument rather than from the captured context.
        3 -> NavigationStack.composeBackStackEntry(firstValue, secondValue as NavigationStack, context as Navigator.BackStackState<Any?>, p1 as ComposeContext, p2 as Composer, p3 as Int)
        4 -> Picker.composeItems(firstValue as ArrayList<PickerItem?>, secondValue as Picker, context as ComposeContext, p1 as androidx.compose.foundation.layout.d0, p2 as Composer, p3 as Int)
        5 -> PresentationRootKt.composeWithSafeArea(firstValue as androidx.compose.ui.geometry.b, secondValue as d1<Boolean?>, context as SafeArea, p1 as EnvironmentValues, p2 as Composer, p3 as Int)
        6 -> SearchKt.composeSearchField(context as ComposeContext, firstValue as SearchableState, secondValue as androidx.compose.ui.focus.k, p1 as androidx.compose.animation.k0, p2 as Composer, p3 as Int)
        7 -> Table.composeWithModifier(firstValue as c0<Renderable?>, secondValue as Table, context as ComposeContext, p1 as Modifier, p2 as Composer, p3 as Int)
        8 -> View.composeRotation(firstValue as Angle, secondValue as StateMutationTransaction, context as UnitPoint, p1 as ComposeContext, p2 as Composer, p3 as Int)
        // secondValue is forwarded without a cast, while firstValue must be a one-argument
        // function.
        9 -> View.composeTask(firstValue as ((Any?) -> Any?), secondValue, context as TaskPriority, p1 as ComposeContext, p2 as Composer, p3 as Int)
        10 -> View.composeLabeledBinding(firstValue as Text, secondValue as Binding<Boolean?>, context as (() -> Unit), p1 as ComposeContext, p2 as Composer, p3 as Int)
        11 -> ViewThatFits.composeWithModifier(firstValue as ViewThatFits, secondValue as ArrayList<ComposeBuilder?>, context as ComposeContext, p1 as Modifier, p2 as Composer, p3 as Int)
        else -> ZStack.composeWithModifier(firstValue as ZStack, secondValue as ArrayList<ComposeBuilder?>, context as ComposeContext, p1 as Modifier, p2 as Composer, p3 as Int)
    }
}
