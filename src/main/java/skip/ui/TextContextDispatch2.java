package skip.ui;

import kotlin.jvm.functions.Function2;

/** Lambda whose body is chosen by {@code a}. */
public final class TextContextDispatch2 implements Function2 {
    public final int a;
    public final Text b;
    public final ComposeContext c;

    public TextContextDispatch2(Text text, ComposeContext context, int kind) {
        this.a = kind;
        this.b = text;
        this.c = context;
    }

    /**
     * Kind 0 calls through List.Companion, kind 1 through Menu.Companion, and any other value
     * through SearchKt. All of them receive the same text and context.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (a) {
        case 0: return List.Companion.f(b, c, (androidx.compose.runtime.m)p1, (Integer)p2);
        case 1: return ((Menu.Companion)null).n(b, c, (androidx.compose.runtime.m)p1, (Integer)p2);
        default: return SearchKt.e(b, c, (androidx.compose.runtime.m)p1, (Integer)p2);
        }
    }
}
