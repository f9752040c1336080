/*
 * Wraps an AttributeContainer as a one-argument Kotlin function that hands its argument to an
 * AttributedStringKt helper chosen by kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.AttributeContainer;

public final class AttributedStringLambda implements Function1 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final AttributeContainer container;

    public AttributedStringLambda(AttributeContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return AttributedStringKt.applyContainerFont(container, (Font)value);
            // Every kind except 0 lands here, so the argument must be a Color or the cast throws
            // ClassCastException.
            default:
                return AttributedStringKt.applyContainerColor(container, (Color)value);
        }
    }
}
