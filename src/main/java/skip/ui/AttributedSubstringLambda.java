package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.AttributedSubstring;

/**
 * The kinds are in the opposite order to AttributedStringLambda. Here 0 applies the color and any
 * other kind applies the font.
 */
public final class AttributedSubstringLambda implements Function1 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final AttributedSubstring arg0;

    public AttributedSubstringLambda(AttributedSubstring a0, int kind) {
        this.kind = kind;
        this.arg0 = a0;
    }

    @Override
    public final Object invoke(Object a0) {
        switch (kind) {
            case 0:
                return AttributedStringKt.applySubstringColor(arg0, (Color)a0);
            default:
                return AttributedStringKt.applySubstringFont(arg0, (Font)a0);
        }
    }
}
