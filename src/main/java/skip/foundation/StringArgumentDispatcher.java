/*
 * Pairs a stored String key with a single argument and forwards both to one of thirteen helpers
 * chosen by the selector. Selectors 0 to 4 are Bundle lookups taking a second String. Selector 5
 * is a JSONEncoder.KeyEncodingStrategy helper. Selectors 6 onward are NumberFormatter
 * string-symbol helpers taking ICU DecimalFormatSymbols.
 */
package skip.foundation;

import android.icu.text.DecimalFormatSymbols;

import kotlin.jvm.functions.Function1;

public final class StringArgumentDispatcher implements Function1 {
    // Captured parameters
    public final String key;
    public final int selector;

    public StringArgumentDispatcher(String key, int selector) {
        this.selector = selector;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                // Selectors 0 to 4 all cast to String, so a mismatched selector in this range
                // fails no cast.
                return Bundle.localizedStringLambda(key, (String)p0);
            }
            case 1: {
                return Bundle.tableLambda(key, (String)p0);
            }
            case 2: {
                return Bundle.resourcePathLambda(key, (String)p0);
            }
            case 3: {
                return Bundle.resourceUrlLambda(key, (String)p0);
            }
            case 4: {
                return Bundle.Companion.localizedLambda(key, (String)p0);
            }
            case 5: {
                return JSONEncoder.KeyEncodingStrategy.Companion.rangeLambda(key, (kotlin.ranges.i)p0);
            }
            case 6: {
                // Selectors 6 to 11 map to the grouping, decimal, percent, per-mille, minus and
                // plus helpers; 12 and any other value reach the exponent helper.
                return NumberFormatter.groupingSeparatorStringLambda(key, (DecimalFormatSymbols)p0);
            }
            case 7: {
                return NumberFormatter.decimalSeparatorStringLambda(key, (DecimalFormatSymbols)p0);
            }
            case 8: {
                return NumberFormatter.percentSymbolStringLambda(key, (DecimalFormatSymbols)p0);
            }
            case 9: {
                return NumberFormatter.perMillSymbolStringLambda(key, (DecimalFormatSymbols)p0);
            }
            case 10: {
                return NumberFormatter.minusSignStringLambda(key, (DecimalFormatSymbols)p0);
            }
            case 11: {
                return NumberFormatter.plusSignStringLambda(key, (DecimalFormatSymbols)p0);
            }
            default: {
                return NumberFormatter.exponentSymbolStringLambda(key, (DecimalFormatSymbols)p0);
            }
        }
    }
}
