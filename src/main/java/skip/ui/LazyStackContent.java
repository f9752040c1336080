/*
 * Supplies the per-item body of a lazy horizontal or vertical stack as a function of item scope,
 * index, Composer and changed flags, forwarding to the matching itemContent with the captured
 * content, range and context. No kind is passed in; the constructor used sets it.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class LazyStackContent implements Function4 {
    // 0 renders a horizontal lazy stack item, 1 a vertical one.
    public final int kind;
    public final Function4 content;
    public final kotlin.ranges.i range;
    public final ComposeContext context;

    /**
     * Content-first argument order builds kind 0, the horizontal form.
     */
    public LazyStackContent(Function4 content, kotlin.ranges.i range, ComposeContext context) {
        this.kind = 0;
        this.content = content;
        this.range = range;
        this.context = context;
    }

    /**
     * Context-first argument order builds kind 1, the vertical form; swapping the argument order
     * at a call site switches the stack type without any error.
     */
    public LazyStackContent(ComposeContext context, Function4 content, kotlin.ranges.i range) {
        this.kind = 1;
        this.context = context;
        this.content = content;
        this.range = range;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                // The index arrives boxed and is unboxed here, so a null index throws
                // NullPointerException.
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                return LazyHStack.itemContent(this.content, this.range, this.context, scope, index, composer, changed);
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                return LazyVStack.itemContent(this.content, this.range, this.context, scope, index, composer, changed);
            }
        }
    }
}
