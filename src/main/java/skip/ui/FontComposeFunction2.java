package skip.ui;

import kotlin.jvm.functions.Function2;

/** Lambda whose body is chosen by {@code a}. */
public final class FontComposeFunction2 implements Function2 {
    /**
     * The kind is fixed by whichever constructor runs, so c and d always hold the types that
     * invoke casts them to.
     */
    public final int a;
    public final double b;
    public final Object c;
    public final Object d;

    public FontComposeFunction2(double size, Font.Weight weight, Font.Design design) {
        this.a = 0;
        this.b = size;
        this.c = weight;
        this.d = design;
    }

    /**
     * This sets kind 1, with c holding the Font and d the text.
     */
    public FontComposeFunction2(Font font, double size, String text) {
        this.a = 1;
        this.c = font;
        this.b = size;
        this.d = text;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        switch (a) {
        case 0: return Font.Companion.e(b, (Font.Weight)c, (Font.Design)d, (androidx.compose.runtime.m)p1, (Integer)p2);
        default: return Font.Companion.d((Font)c, b, (String)d, (androidx.compose.runtime.m)p1, (Integer)p2);
        }
    }
}
