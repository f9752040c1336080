/*
 * Three-argument function capturing the same lazy state and context as the two-argument lazy
 * switch. Index 0 runs the horizontal-stack helper and any other index runs the vertical one.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

// MARK: - Consolidated lazy stack Function3 switch selection.
public final class LazyListFunction3Switch implements Function3 {
    public final int caseIndex;
    public final androidx.compose.foundation.lazy.x lazyState;
    public final ComposeContext context;

    public LazyListFunction3Switch(androidx.compose.foundation.lazy.x lazyState, ComposeContext context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.lazyState = lazyState;
        this.context = context;
    }

    @Override public Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            // p1 is cast to java.util.List and p3 to Integer, while p2 is forwarded as an uncast
            // Object, so only p1 and p3 can fail a cast here.
            case 0: return LazyHStack.f5(lazyState, context, (java.util.List)p1, p2, (Integer)p3);
            default: return LazyVStack.L4(lazyState, context, (java.util.List)p1, p2, (Integer)p3);
        }
    }
}
