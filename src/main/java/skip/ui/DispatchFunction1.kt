/*
 * One class stands in for eleven single-argument callbacks. owner, storage and context keep the
 * captured values, and kind picks which static body receives them together with the call's
 * argument. Each branch casts the three fields back to the types that body needs, so the values
 * given at construction must match the kind, or invoke throws ClassCastException. Kinds 0 to 9
 * each have their own branch. Any other value, not only 10, reaches View.onFocusChange, which
 * receives context without a cast.
 */
package skip.ui

import android.content.Context
import androidx.compose.runtime.b0
import androidx.compose.runtime.d1
import androidx.compose.runtime.g0
import androidx.compose.runtime.s2
import androidx.compose.ui.geometry.a
import androidx.compose.ui.layout.i1
import androidx.compose.ui.layout.j1
import androidx.compose.ui.unit.c
import java.util.ArrayList
import org.burnoutcrew.reorderable.l
import skip.foundation.Bundle

// Captures the values of several one-argument lambdas and runs the body selected by kind.
class DispatchFunction1(val owner: Any?, val storage: Any?, val context: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * arg1's required type also varies by kind, for example a Context for 0, a Float for 7 and a
     * Boolean for 9. Kind 5 passes it uncast.
     */
    override fun invoke(arg1: Any?) = when (kind) {
        0 -> AndroidCompositionBoundary.createView(owner as g0, storage as AndroidCompositionBoundaryStorage, context as ComposeContext, arg1 as Context)
        1 -> ComposeLayoutsMaskLayoutAction.place(owner as j1, storage as ArrayList<Any>, context as Alignment, arg1 as i1)
        2 -> GestureModifierAddGestures.handle(owner as s2, storage as d1<Any?>, context as c, arg1 as a)
        3 -> Image.loadAsset(owner as Image, storage as String, context as Bundle, arg1 as AssetKey)
        4 -> LazyHStack.listContent(owner as d1<Boolean>, storage as kotlin.collections.List<Double>, context as ComposeContext, arg1 as androidx.compose.foundation.lazy.x)
        5 -> List.handleMove(owner as d1<EditMode>, storage as kotlinx.coroutines.a0, context as l, arg1)
        6 -> NavigationStack.disposableEffect(owner as d1<Any?>, storage as d1<Any?>, context as d1<ListStyle>, arg1 as b0)
        7 -> Slider.onValueChange(owner as d1<Double?>, storage as d1<Any?>, context as Slider, arg1 as Float)
        8 -> TabView.selectTab(owner as TabView, storage as kotlin.collections.List<Any>, context as d1<Boolean>, arg1 as Int)
        9 -> View.updateBinding(owner as kotlin.jvm.internal.x, storage as d1<Boolean>, context as Binding<Boolean>, arg1 as Boolean)
        else -> View.onFocusChange(owner as d1<Any?>, storage as Binding<Any?>, context, arg1 as androidx.compose.ui.focus.a0)
    }
}
