/*
 * Wraps a Text and a ComposeContext as a two-argument function whose body is picked by kind at
 * construction; invoke forwards both captured values, with its Composer and Integer arguments, to
 * one of three targets.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

/** Lambda whose body is chosen by {@code kind}. */
public final class TextContextDispatch2 implements Function2 {
    public final int kind;
    public final Text text;
    public final ComposeContext context;

    public TextContextDispatch2(Text text, ComposeContext context, int kind) {
        this.kind = kind;
        this.text = text;
        this.context = context;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
        case 0: return List.Companion.f(text, context, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        case 1: return ((Menu.Companion)null).n(text, context, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        // Every kind other than 0 and 1 reaches this branch.
        default: return SearchKt.e(text, context, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
