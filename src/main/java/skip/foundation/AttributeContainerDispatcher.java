/*
 * Turns three AttributeContainer static helpers into one single-argument Kotlin function bound to
 * a stored container. The selector fixed at construction decides, on each invoke, which helper
 * runs and what type the argument is cast to.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class AttributeContainerDispatcher implements Function1 {
    // Injected dependencies
    public final AttributeContainer container;

    // Captured parameters
    public final int selector;

    public AttributeContainerDispatcher(AttributeContainer container, int selector) {
        this.selector = selector;
        this.container = container;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only 0 and 1 are matched; every other value, negatives included, reaches the Dictionary
        // helper.
        switch (selector) {
            case 0: {
                return AttributeContainer.inlinePresentationIntentLambda(container, (InlinePresentationIntent)p0);
            }
            case 1: {
                return AttributeContainer.urlLambda(container, (URL)p0);
            }
            default: {
                return AttributeContainer.dictionaryLambda(container, (Dictionary)p0);
            }
        }
    }
}
