/*
 * Binds a LazyItemCollector and a seven-argument function into a six-argument function; invoke
 * prepends both to its arguments and calls one of two static LazyItemCollector methods. The
 * branches differ only in the first argument: a RandomAccessCollection for kind 0, an integer
 * range for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

import skip.lib.RandomAccessCollection;

public final class LazyItemCollectorDispatch implements Function6 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final LazyItemCollector collector;
    public final Function7 function;

    public LazyItemCollectorDispatch(LazyItemCollector collector, Function7 function, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.function = function;
    }

    @Override
    public Object invoke(Object param, Object param2, Object param3, Object param4, Object param5, Object param6) {
        switch (kind) {
            case 0:
                // Arguments two to six are cast in order to Function1, Function1, Function2,
                // Integer and Function4.
                return LazyItemCollector.c(collector, function, (RandomAccessCollection) param, (Function1) param2, (Function1) param3, (Function2) param4, (Integer) param5, (Function4) param6);
            default:
                return LazyItemCollector.v(collector, function, (kotlin.ranges.i) param, (Function1) param2, (Function1) param3, (Function2) param4, (Integer) param5, (Function4) param6);
        }
    }
}
