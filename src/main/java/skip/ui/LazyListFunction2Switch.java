/*
 * Two-argument function that captures a lazy list state and a ComposeContext. Indexes 0 and 1 go
 * to horizontal-stack helpers, while 2 and the default go to vertical-stack helpers.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

// MARK: - Consolidated lazy stack Function2 switch selection.
public final class LazyListFunction2Switch implements Function2 {
    public final int caseIndex;
    public final androidx.compose.foundation.lazy.x lazyState;
    public final ComposeContext context;

    public LazyListFunction2Switch(androidx.compose.foundation.lazy.x lazyState, ComposeContext context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.lazyState = lazyState;
        this.context = context;
    }

    @Override public Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            // In the list-taking cases p2 is passed uncast, so its type is checked only inside the
            // callee.
            case 0: return LazyHStack.T4(lazyState, context, (java.util.List)p1, p2);
            case 1: return LazyHStack.S4(lazyState, context, (Renderable)p1, (Integer)p2);
            case 2: return LazyVStack.g5(lazyState, context, (Renderable)p1, (Integer)p2);
            // Index 3 and every unmatched index use this branch.
            default: return LazyVStack.U4(lazyState, context, (java.util.List)p1, p2);
        }
    }
}
