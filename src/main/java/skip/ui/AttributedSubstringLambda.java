/*
 * Wraps an AttributedSubstring as a one-argument Kotlin function that hands its argument to an
 * AttributedStringKt helper chosen by kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.AttributedSubstring;

public final class AttributedSubstringLambda implements Function1 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final AttributedSubstring substring;

    public AttributedSubstringLambda(AttributedSubstring substring, int kind) {
        this.kind = kind;
        this.substring = substring;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            // Unlike AttributedStringLambda, kind 0 here takes a Color and every other kind takes
            // a Font, so the same kind number means opposite argument types in the two classes.
            case 0:
                return AttributedStringKt.applySubstringColor(substring, (Color)value);
            default:
                return AttributedStringKt.applySubstringFont(substring, (Font)value);
        }
    }
}
