/*
 * Captures up to nine values and, invoked with a Composer and an Integer, forwards them all to
 * PresentationKt.b, PresentationKt.O or List.d6 according to the kind. The same field slots carry
 * different types for different kinds, so the creator must fill them to suit the kind it passes.
 * The order of the arguments to each target is the same: the six captures, the two flag ints, then
 * the Composer and Integer.
 */
package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Lambda whose body is chosen by {@code kind}. */
public final class PresentationListDispatch2 implements Function2 {
    /**
     * Fields first, second, third and fourth are untyped, and view is declared as View. The
     * invoke method casts them according to the kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final ComposeContext context;
    public final View view;
    public final Object fourth;
    public final int startFlags;
    public final int endFlags;

    /**
     * Context and view sit between third and fourth, and the flags come just before kind; a kind-0
     * call looks like (text, 3, binding, ctx, view, otherView, 0, 0, 0).
     */
    public PresentationListDispatch2(Object first, Object second, Object third, ComposeContext context, View view, Object fourth, int startFlags, int endFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.context = context;
        this.view = view;
        this.fourth = fourth;
        this.startFlags = startFlags;
        this.endFlags = endFlags;
    }

    /**
     * Kinds 0 and 1 expect Text, Integer, Binding and View captures. Other kinds expect List,
     * Button and r captures, a Color in view, and a Function0 in fourth. The values startFlags and
     * endFlags are forwarded unchanged.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
        // Kinds 0 and 1 pass the captures in the same order and differ only in the target, b or O.
        case 0: return PresentationKt.b((Text)first, (Integer)second, (Binding)third, context, view, (View)fourth, startFlags, endFlags, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        case 1: return PresentationKt.O((Text)first, (Integer)second, (Binding)third, context, view, (View)fourth, startFlags, endFlags, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        // Here second is cast to Button and third to androidx.compose.ui.r; List means
        // skip.ui.List in this package, not java.util.List.
        default: return List.d6((List)first, (Button)second, (r)third, context, (Color)view, (Function0)fourth, startFlags, endFlags, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
