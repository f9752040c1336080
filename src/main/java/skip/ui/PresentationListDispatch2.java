package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Lambda whose body is chosen by {@code a}. */
public final class PresentationListDispatch2 implements Function2 {
    /**
     * Fields b, c, d and g are untyped, and f is declared as View. The invoke method casts them
     * according to the kind.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final ComposeContext e;
    public final View f;
    public final Object g;
    public final int h;
    public final int i;

    public PresentationListDispatch2(Object first, Object second, Object third, ComposeContext context, View view, Object fourth, int startFlags, int endFlags, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = context;
        this.f = view;
        this.g = fourth;
        this.h = startFlags;
        this.i = endFlags;
    }

    /**
     * Kinds 0 and 1 expect Text, Integer, Binding and View captures. Other kinds expect List,
     * Button and r captures, a Color in f, and a Function0 in g. The values h and i are forwarded
     * unchanged.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (a) {
        case 0: return PresentationKt.b((Text)b, (Integer)c, (Binding)d, e, f, (View)g, h, i, (androidx.compose.runtime.m)p1, (Integer)p2);
        case 1: return PresentationKt.O((Text)b, (Integer)c, (Binding)d, e, f, (View)g, h, i, (androidx.compose.runtime.m)p1, (Integer)p2);
        default: return List.d6((List)b, (Button)c, (r)d, e, (Color)f, (Function0)g, h, i, (androidx.compose.runtime.m)p1, (Integer)p2);
        }
    }
}
