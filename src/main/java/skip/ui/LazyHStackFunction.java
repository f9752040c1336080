/*
 * Captures a LazyHStack, its ComposeContext and an item index, and exposes them as a two-argument
 * function that takes a Composer and an int flag. Kind 0 calls horizontalStackContent and any
 * other kind calls horizontalStackContentSecondary.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class LazyHStackFunction implements Function2 {
    public final int kind;
    /**
     * Fixed at construction, so each instance always forwards the same index.
     */
    public final int index;
    public final ComposeContext context;
    public final LazyHStack stack;

    public LazyHStackFunction(final LazyHStack stack, final ComposeContext context, final int index, final int kind) {
        this.kind = kind;
        this.stack = stack;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch(kind) {
            case 0:
                return LazyHStack.horizontalStackContent(stack, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return LazyHStack.horizontalStackContentSecondary(stack, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
