package skip.ui;

import kotlin.jvm.functions.Function1;

/** Lambda whose body is chosen by {@code a}. */
public final class TextRunStyleDispatch1 implements Function1 {
    public final int a;
    public final TextRunStyle b;

    public TextRunStyleDispatch1(TextRunStyle style, int kind) {
        this.a = kind;
        this.b = style;
    }

    /**
     * Kind 0 expects a ShapeStyle argument, and every other kind expects a Font.
     */
    @Override public final Object invoke(Object p1) {
        switch (a) {
        case 0: return TextRunStyle.b(b, (ShapeStyle)p1);
        default: return TextRunStyle.a(b, (Font)p1);
        }
    }
}
