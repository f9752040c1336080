/*
 * Binds a TextRunStyle to a one-argument function: kind 0 treats the argument as a ShapeStyle for
 * TextRunStyle.b, and any other kind treats it as a Font for TextRunStyle.a.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

/** Lambda whose body is chosen by {@code kind}. */
public final class TextRunStyleDispatch1 implements Function1 {
    public final int kind;
    public final TextRunStyle style;

    public TextRunStyleDispatch1(TextRunStyle style, int kind) {
        this.kind = kind;
        this.style = style;
    }

    @Override public final Object invoke(Object p1) {
        switch (kind) {
        case 0: return TextRunStyle.b(style, (ShapeStyle)p1);
        default: return TextRunStyle.a(style, (Font)p1);
        }
    }
}
