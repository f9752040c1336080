/*
 * Stateless adapter that lets LazyItemCollector.y be passed as a seven-argument Kotlin function,
 * casting each argument to its expected type in order.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;

public final class LazyItemCollectorFunction implements Function7 {
    @Override // kotlin.jvm.functions.Function7
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // Every argument is only cast, never unboxed, so a null p6 reaches the target as a null
        // Integer instead of failing here.
        return LazyItemCollector.y((Binding) p1, (Function1) p2, (EditActions) p3, (Function1) p4, (Function2) p5, (Integer) p6, (Function5) p7);
    }
}
