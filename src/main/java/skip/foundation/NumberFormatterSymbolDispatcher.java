/*
 * Pairs a stored char with an ICU DecimalFormatSymbols argument and forwards both to one of seven
 * NumberFormatter helpers. Each helper is named for one symbol: grouping separator, decimal
 * separator, percent, per-mille, minus, plus and exponent.
 */
package skip.foundation;

import android.icu.text.DecimalFormatSymbols;

import kotlin.jvm.functions.Function1;

public final class NumberFormatterSymbolDispatcher implements Function1 {
    // Captured parameters
    public final char symbol;
    public final int selector;

    public NumberFormatterSymbolDispatcher(char symbol, int selector) {
        this.selector = selector;
        this.symbol = symbol;
    }

    @Override
    public final Object invoke(Object p0) {
        // Selectors 0 to 5 map in the order listed above; 6 and any other value, including
        // negatives, go to the exponent helper.
        switch (selector) {
            case 0: {
                return NumberFormatter.groupingSeparatorCharLambda(symbol, (DecimalFormatSymbols)p0);
            }
            case 1: {
                return NumberFormatter.decimalSeparatorCharLambda(symbol, (DecimalFormatSymbols)p0);
            }
            case 2: {
                return NumberFormatter.percentSymbolCharLambda(symbol, (DecimalFormatSymbols)p0);
            }
            case 3: {
                return NumberFormatter.perMillSymbolCharLambda(symbol, (DecimalFormatSymbols)p0);
            }
            case 4: {
                return NumberFormatter.minusSignCharLambda(symbol, (DecimalFormatSymbols)p0);
            }
            case 5: {
                return NumberFormatter.plusSignCharLambda(symbol, (DecimalFormatSymbols)p0);
            }
            default: {
                return NumberFormatter.exponentSymbolCharLambda(symbol, (DecimalFormatSymbols)p0);
            }
        }
    }
}
