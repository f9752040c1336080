package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.AttributeContainer;

/**
 * Applies one attribute from the captured container. Kind 0 applies the font, and any other kind
 * applies the color.
 */
public final class AttributedStringLambda implements Function1 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final AttributeContainer arg0;

    public AttributedStringLambda(AttributeContainer a0, int kind) {
        this.kind = kind;
        this.arg0 = a0;
    }

    @Override
    public final Object invoke(Object a0) {
        switch (kind) {
            case 0:
                return AttributedStringKt.applyContainerFont(arg0, (Font)a0);
            // Any nonzero kind is treated as the color case.
            default:
                return AttributedStringKt.applyContainerColor(arg0, (Color)a0);
        }
    }
}
