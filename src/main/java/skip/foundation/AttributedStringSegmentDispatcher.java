/*
 * Binds a key and a value to one of two AttributedString helpers that take them plus an
 * AttributedStringSegment, giving a single-argument Kotlin function over segments.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

public final class AttributedStringSegmentDispatcher implements Function1 {
    // Captured parameters
    public final Object value;
    public final String key;
    public final int selector;

    public AttributedStringSegmentDispatcher(int selector, String key, Object value) {
        this.selector = selector;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {
        // Selector 0 goes to applyAttributeLambda and any other value to matchAttributeLambda;
        // both receive key, value and the cast segment in that order.
        switch (selector) {
            case 0: {
                return AttributedString.applyAttributeLambda(key, value, (AttributedStringSegment)p0);
            }
            default: {
                return AttributedString.matchAttributeLambda(key, value, (AttributedStringSegment)p0);
            }
        }
    }
}
