/*
 * Binds an AttributedString and, on invoke, passes it with the single argument to the method the
 * kind selects, returning that method's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.AttributedString;

/** Lambda whose body is chosen by {@code kind}. */
public final class AttributedStringDispatch1 implements Function1 {
    public final int kind;
    public final AttributedString string;

    public AttributedStringDispatch1(AttributedString string, int kind) {
        this.kind = kind;
        this.string = string;
    }

    /**
     * Kind 0 expects a Font and kind 1 a Color. Any other kind expects an AttributedString.Run.
     */
    @Override public final Object invoke(Object p1) {
        switch (kind) {
        // Passing a Color to a kind-0 instance throws ClassCastException at this cast, and a Font
        // to kind 1 does the same.
        case 0: return AttributedStringKt.e(string, (Font)p1);
        case 1: return AttributedStringKt.a(string, (Color)p1);
        default: return ((AttributedTextRun.Companion)null).a(string, (AttributedString.Run)p1);
        }
    }
}
