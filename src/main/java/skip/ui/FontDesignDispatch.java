/*
 * Holds a Font.Design and, as a one-argument function, passes it with an InOut argument to a Text
 * helper when kind is 0 and to a View helper for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;

public final class FontDesignDispatch implements Function1 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final Font.Design design;

    public FontDesignDispatch(Font.Design design, int kind) {
        this.kind = kind;
        this.design = design;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                return Text.Q4(design, (InOut) param);
            default:
                return View.b(design, (InOut) param);
        }
    }
}
