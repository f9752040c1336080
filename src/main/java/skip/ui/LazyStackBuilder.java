/*
 * Turns an eight-argument Kotlin function call into a call to the static h5 method of LazyHStack
 * for variant 0, or LazyVStack for any other variant, with the captured lazy state and context
 * placed first. Both targets take the same argument list, so the branches differ only in the
 * receiving class.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function8;

public final class LazyStackBuilder implements Function8 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final androidx.compose.foundation.lazy.x lazyState;
    public final ComposeContext context;

    public LazyStackBuilder(androidx.compose.foundation.lazy.x lazyState, ComposeContext context, int variant) {
        this.variant = variant;
        this.lazyState = lazyState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        switch (variant) {
        case 0: {
            // The eight inputs are cast by position: p1 Binding, p2 and p5 Function1, p3 and p7
            // unboxed Integer, p4 EditActions, p6 Function2, p8 Function5. A null p3 or p7 throws
            // NullPointerException on unboxing.
            return LazyHStack.h5(lazyState, context, (Binding) p1, (Function1) p2, ((Integer) p3).intValue(), (EditActions) p4, (Function1) p5, (Function2) p6, ((Integer) p7).intValue(), (Function5) p8);
        }
        default: {
            return LazyVStack.h5(lazyState, context, (Binding) p1, (Function1) p2, ((Integer) p3).intValue(), (EditActions) p4, (Function1) p5, (Function2) p6, ((Integer) p7).intValue(), (Function5) p8);
        }
        }
    }
}
