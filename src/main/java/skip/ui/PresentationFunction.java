/*
 * Carries four untyped slots, a ComposeContext and two ints, and exposes them as a Function2 of a
 * Composer and an int. The caller-given index picks one of four targets on List, Menu.Companion,
 * PresentationKt or PresentationRootKt, and each branch casts the four slots to the types that
 * target needs. The two constructors differ only in where the context sits in their parameter
 * lists, and both fill the same fields.
 */
package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PresentationFunction implements Function2 {
    public final int index;
    public final ComposeContext context;
    public final int mask;
    /**
     * The four targetView slots mean different things per index: in branch 0 they are a List, a
     * Renderable, a modifier and a ListStyling, and in branch 3 a ColorScheme, a Color, an
     * Edge.Set and a Function3.
     */
    public final Object targetView1;
    public final Object targetView2;
    public final Object targetView3;
    public final Object targetView4;
    /**
     * Passed unchanged to every target along with mask; no arithmetic is done on either here.
     */
    public final int transitionTime;

    /**
     * This constructor types its fifth parameter as kotlin.e, but it still lands in targetView4
     * like the other constructor's last slot.
     */
    public PresentationFunction(Object targetView1, Object targetView2, Object targetView3, ComposeContext composeContext, kotlin.e function, int transitionTime, int mask, int index) {
        this.index = index;
        this.targetView1 = targetView1;
        this.targetView2 = targetView2;
        this.targetView3 = targetView3;
        this.context = composeContext;
        this.targetView4 = function;
        this.transitionTime = transitionTime;
        this.mask = mask;
    }

    public PresentationFunction(Object targetView1, Object targetView2, ComposeContext composeContext, Object targetView3, Object targetView4, int transitionTime, int mask, int index) {
        this.index = index;
        this.targetView1 = targetView1;
        this.targetView2 = targetView2;
        this.context = composeContext;
        this.targetView3 = targetView3;
        this.targetView4 = targetView4;
        this.transitionTime = transitionTime;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Object third = this.targetView3;
        Object fourth = this.targetView4;
        Object second = this.targetView2;
        Object first = this.targetView1;
        // Casts happen only here, at invoke time, so whoever builds the object must match the slot
        // types to the index.
        switch (this.index) {
            case 0:
                return List.S4((List) first, (Renderable) second, this.context, (r) third, (ListStyling) fourth, this.transitionTime, this.mask, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 1:
                return ((Menu.Companion) null).p((Menu.Companion) first, (java.util.List) second, third, this.context, (Function1) fourth, this.transitionTime, this.mask, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 2:
                // Branch 2 takes a Text and a Binding in the first two slots and Views in the last
                // two.
                return PresentationKt.q((Text) first, (Binding) second, this.context, (View) third, (View) fourth, this.transitionTime, this.mask, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return PresentationRootKt.b((ColorScheme) first, (Color) second, (Edge.Set) third, this.context, (Function3) fourth, this.transitionTime, this.mask, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
