/*
 * Lets a LazyItemCollector receive index sets through a one-argument function. Each call casts the
 * argument to skip.lib.Set and hands the collector and the set to LazyItemCollector.u for kind 0,
 * or to LazyItemCollector.j otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Set;

public final class LazyItemSetAction1 implements Function1 {
    public final int kind;
    public final LazyItemCollector collector;

    public LazyItemSetAction1(LazyItemCollector collector, int kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object p0) {
        Set indices = (Set)p0;
        LazyItemCollector collector = this.collector;
        switch (this.kind) {
            case 0: return LazyItemCollector.u(collector, indices);
            default: return LazyItemCollector.j(collector, indices);
        }
    }
}
