package skip.ui;

import androidx.compose.ui.r;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Lambda whose body is chosen by {@code a}. */
public final class StackContentFunction3 implements Function3 {
    /**
     * Fields y and X are untyped, and invoke casts them according to the kind.
     */
    public final int a;
    public final ArrayList b;
    public final Function1 c;
    public final ArrayList d;
    public final Set e;
    public final ArrayList f;
    public final Set g;
    public final Object y;
    public final ComposeContext h;
    public final Object X;
    public final androidx.compose.foundation.layout.h i;
    public final boolean j;
    public final int x;

    public StackContentFunction3(ArrayList items, Function1 action, ArrayList children, Set ids, ArrayList pending, Set names, Object stack, ComposeContext context, Object modifier, androidx.compose.foundation.layout.h layoutParams, boolean flagged, int spacing, int kind) {
        this.a = kind;
        this.b = items;
        this.c = action;
        this.d = children;
        this.e = ids;
        this.f = pending;
        this.g = names;
        this.y = stack;
        this.h = context;
        this.X = modifier;
        this.i = layoutParams;
        this.j = flagged;
        this.x = spacing;
    }

    /**
     * Kind 0 needs an HStack and an androidx.compose.ui.d modifier. Every other kind needs a
     * VStack and an androidx.compose.ui.c, or the cast throws ClassCastException. The remaining
     * captures are forwarded in constructor order.
     */
    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (a) {
        case 0: return HStack.Q4(b, c, d, e, f, g, (HStack)y, h, (androidx.compose.ui.d)X, i, j, x, (r)p1, (androidx.compose.runtime.m)p2, (Integer)p3);
        default: return VStack.X4(b, c, d, e, f, g, (VStack)y, h, (androidx.compose.ui.c)X, i, j, x, (r)p1, (androidx.compose.runtime.m)p2, (Integer)p3);
        }
    }
}
