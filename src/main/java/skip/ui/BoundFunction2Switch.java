/*
 * Two-argument function that captures two objects, a ComposeContext and an int flag. It passes
 * them, together with the Composer and Integer it receives, to one of two static helpers picked by
 * caseIndex.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

// MARK: - Consolidated bound Function2 switch selection.
public final class BoundFunction2Switch implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    /**
     * context and flag are forwarded unchanged in both branches, in the same argument positions.
     */
    public final ComposeContext context;
    public final int flag;

    public BoundFunction2Switch(Object first, Object second, ComposeContext context, int flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.context = context;
        this.flag = flag;
    }

    @Override public Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: return TabView.z5((TabView)this.first, (TabEntryArguments)this.second, context, flag, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            // Every index other than 0, not only 1, lands here, so first must then be a
            // TagModifier and second a Renderable.
            default: return TagModifier.b((TagModifier)this.first, (Renderable)this.second, context, flag, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
