/*
 * Exposes four AttributedSubstring static helpers through one single-argument Kotlin function
 * bound to a stored substring. The constructor's selector decides, on every invoke, which helper
 * runs and what type the argument is cast to.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

public final class AttributedSubstringDispatcher implements Function1 {
    // Injected dependencies
    public final AttributedSubstring substring;

    // Captured parameters
    public final int selector;

    public AttributedSubstringDispatcher(AttributedSubstring substring, int selector) {
        this.selector = selector;
        this.substring = substring;
    }

    @Override
    public final Object invoke(Object p0) {
        // Selectors 0 to 2 are explicit; 3 and any other value reach the InlinePresentationIntent
        // helper, so a wrong selector shows up as a ClassCastException rather than a missing
        // branch.
        switch (selector) {
            case 0: {
                return AttributedSubstring.runLambda(substring, (AttributedString.Run)p0);
            }
            case 1: {
                return AttributedSubstring.attributedStringLambda(substring, (AttributedString)p0);
            }
            case 2: {
                return AttributedSubstring.urlLambda(substring, (URL)p0);
            }
            default: {
                return AttributedSubstring.inlinePresentationIntentLambda(substring, (InlinePresentationIntent)p0);
            }
        }
    }
}
