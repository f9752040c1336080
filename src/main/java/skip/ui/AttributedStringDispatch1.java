package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.AttributedString;

/** Lambda whose body is chosen by {@code a}. */
public final class AttributedStringDispatch1 implements Function1 {
    public final int a;
    public final AttributedString b;

    public AttributedStringDispatch1(AttributedString string, int kind) {
        this.a = kind;
        this.b = string;
    }

    /**
     * Kind 0 expects a Font and kind 1 a Color. Any other kind expects an AttributedString.Run.
     */
    @Override public final Object invoke(Object p1) {
        switch (a) {
        case 0: return AttributedStringKt.e(b, (Font)p1);
        case 1: return AttributedStringKt.a(b, (Color)p1);
        default: return ((AttributedTextRun.Companion)null).a(b, (AttributedString.Run)p1);
        }
    }
}
