/*
 * Thirteen two-argument callbacks share this class: view, context and binding hold captured
 * values, and kind selects the static body that invoke calls. Most branches are composable bodies
 * that take arg1 as the Composer and arg2 as an Int. Kind 3 instead takes two Ints, and kind 6
 * takes a Renderable and an Int, as plain inputs. Every kind from 12 up, and any negative kind,
 * falls to TextField.renderFieldContent.
 */
package skip.ui

import androidx.compose.material3.la
import androidx.compose.material3.s9
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d1
import androidx.compose.runtime.internal.o
import androidx.compose.ui.r
import kotlin.jvm.internal.c0
import skip.foundation.Date
import skip.foundation.TimeZone

// Captures the values of several composable lambdas and runs the body selected by kind.
class DispatchFunction2(val view: Any?, val context: Any?, val binding: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * This constructor only reorders parameters: the third argument becomes the context field and
     * the second becomes binding. For example, DispatchFunction2(v, b, ctx, 5) sets view to v,
     * context to ctx and binding to b.
     */
    constructor(view: Any?, binding: Any?, context: ComposeContext, kind: Int) : this(view, context, binding, kind)
    /**
     * Here the ComposeContext comes first; view and binding keep their relative order.
     */
    constructor(context: ComposeContext, view: Any?, binding: Any?, kind: Int) : this(view, context, binding, kind)

    override fun invoke(arg1: Any?, arg2: Any?) = when (kind) {
        0 -> Button.renderButtonContent(view as View, context as ComposeContext, binding as r, arg1 as Composer, arg2 as Int)
        1 -> DatePicker.datePickerContent(context as ComposeContext, view as la, binding as s9, arg1 as Composer, arg2 as Int)
        2 -> DatePicker.timePickerContent(context as ComposeContext, view as androidx.compose.material3.h3, binding as androidx.compose.material3.p1, arg1 as Composer, arg2 as Int)
        // Kind 3 is the only branch that places the call arguments before fields: arg1 and arg2
        // precede binding as a TimeZone and context as a Date.
        3 -> DatePicker.updateTime(view as DatePicker, arg1 as Int, arg2 as Int, binding as TimeZone, context as Date)
        4 -> Font.resolveFont(view as Font, context as Font.Weight, binding as Font.Design, arg1 as Composer, arg2 as Int)
        5 -> List.renderItem(view as Renderable, context as ComposeContext, binding as c0<*>, arg1 as Composer, arg2 as Int)
        // The casts here are to nullable c0 types, so view, context and binding may be null for
        // kind 6.
        6 -> List.collectRenderable(view as c0<Any>?, context as c0<Set<Any>>?, binding as c0<(Any) -> Unit>?, arg1 as Renderable, arg2 as Int)
        7 -> NavigationStack.renderScaffoldContent(view as c0<() -> Unit>?, context as androidx.compose.foundation.layout.j2, binding as o<*>?, arg1 as Composer, arg2 as Int)
        // Kinds 8 to 10 pass binding before context, the reverse of the field order.
        8 -> PresentationRootKt.renderRoot(view as SafeArea, binding as (Any?, Any?, Any?) -> Unit, context as ComposeContext, arg1 as Composer, arg2 as Int)
        9 -> ScrollView.renderScrollContent(view as PreferenceCollector, binding as ScrollView, context as ComposeContext, arg1 as Composer, arg2 as Int)
        10 -> ScrollViewReader.renderContent(view as ScrollViewReader, binding as ScrollViewProxy, context as ComposeContext, arg1 as Composer, arg2 as Int)
        11 -> Tab.renderTabItem(view as Renderable, context as ComposeContext, binding as Renderable, arg1 as Composer, arg2 as Int)
        else -> TextField.renderFieldContent(view as TextField, context as ComposeContext, binding as d1<Boolean>, arg1 as Composer, arg2 as Int)
    }
}
