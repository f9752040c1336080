/*
 * Binds a LazyItemCollector and a two-argument function into a two-argument function; kind 0
 * treats the call as a java.util.List plus an uncast value, and any other kind as a Renderable
 * plus an Integer.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class LazyItemCollectorListDispatch implements Function2 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final LazyItemCollector collector;
    public final Function2 function;

    public LazyItemCollectorListDispatch(LazyItemCollector collector, Function2 function, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.function = function;
    }

    @Override
    public Object invoke(Object param, Object param2) {
        switch (kind) {
            case 0:
                return LazyItemCollector.q(collector, function, (java.util.List) param, param2);
            default:
                return LazyItemCollector.b(collector, function, (Renderable) param, (Integer) param2);
        }
    }
}
