/*
 * Stateless six-argument callback that forwards to LazyItemCollector, so item collection can be
 * passed around as a value.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.ranges.i;

import skip.lib.RandomAccessCollection;

public final class LazyItemBuilder6 implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final int kind;

    public LazyItemBuilder6(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 expects a kotlin.ranges.i first argument and calls collectRangeItems. Any other kind
     * expects a RandomAccessCollection and calls collectCollectionItems. The other five arguments
     * are cast identically in both branches.
     */
    @Override public final Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
        switch (kind) {
        case 0:
            return LazyItemCollector.collectRangeItems((i)a, (Function1)b, (Function1)c, (Function2)d, (Integer)e, (Function4)f);
        default:
            return LazyItemCollector.collectCollectionItems((RandomAccessCollection)a, (Function1)b, (Function1)c, (Function2)d, (Integer)e, (Function4)f);
        }
    }
}
