/*
 * Wraps three AttributedString static helpers as one single-argument Kotlin function bound to a
 * stored AttributedString. The constructor's selector picks the helper each time invoke runs.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class AttributedStringDispatcher implements Function1 {
    // Injected dependencies
    public final AttributedString string;

    // Captured parameters
    public final int selector;

    public AttributedStringDispatcher(AttributedString string, int selector) {
        this.selector = selector;
        this.string = string;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                return AttributedString.inlinePresentationIntentLambda(string, (InlinePresentationIntent)p0);
            }
            case 1: {
                return AttributedString.arrayLambda(string, (Array)p0);
            }
            // Any selector other than 0 or 1 lands here, so the argument must then be a URL or the
            // cast fails with ClassCastException.
            default: {
                return AttributedString.urlLambda(string, (URL)p0);
            }
        }
    }
}
