/*
 * Supplies two-argument Kotlin functions that forward a pair of values to one of four static
 * boolean helpers, selected at construction.
 */
package skip.foundation;

import kotlin.jvm.functions.Function2;

import skip.lib.Tuple2;

public final class ComparisonDispatcher implements Function2 {
    // Captured parameters
    public final int selector;

    public ComparisonDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        {
            // The primitive boolean is boxed to Boolean when it is returned as Object.
            boolean result;
            switch (selector) {
                case 0: {
                    // Cases 0 to 2 cast both arguments to Tuple2; the cast cannot check the
                    // tuple's element types, so a mismatch there surfaces only inside the helper.
                    result = JSONWriter.sortEntriesLambda((Tuple2)p0, (Tuple2)p1);
                    break;
                }
                case 1: {
                    result = JSONValue.Writer.sortValueEntriesLambda((Tuple2)p0, (Tuple2)p1);
                    break;
                }
                case 2: {
                    result = JSONValue.Writer.sortEntriesLambda((Tuple2)p0, (Tuple2)p1);
                    break;
                }
                default: {
                    // Reached by selector 3 and every unmatched value; both arguments must be
                    // Locale.Currency.
                    result = Locale.Currency.Companion.currencyOrderLambda((Locale.Currency)p0, (Locale.Currency)p1);
                    break;
                }
            }
            return result;
        }
    }
}
