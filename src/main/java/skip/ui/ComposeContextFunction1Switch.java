/*
 * One-argument function holding a ComposeContext: case 0 hands it a saveable-state object, and
 * every other index hands it a Boolean, each through a static helper.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

// MARK: - Consolidated compose-context Function1 selection.
public final class ComposeContextFunction1Switch implements Function1 {
    public final int caseIndex;
    public final ComposeContext context;

    public ComposeContextFunction1Switch(ComposeContext context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override public Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: return ComposeContext.a(context, (androidx.compose.runtime.saveable.j)p1);
            // Any index but 0 ends here, so p1 must then be a Boolean or null.
            default: return View.j1(context, (Boolean)p1);
        }
    }
}
