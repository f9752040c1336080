/*
 * Captures a target holder, a coroutine scope and a lazy list state so a scroll request can be
 * delivered later as a one-argument function; kind chooses the horizontal or the vertical stack's
 * scrollTo.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class LazyScrollHandler implements Function1 {
    // 0 scrolls a horizontal lazy stack, otherwise a vertical one.
    public final int kind;
    public final androidx.compose.runtime.d1 targetState;
    public final kotlinx.coroutines.a0 scope;
    public final androidx.compose.foundation.lazy.g0 listState;

    public LazyScrollHandler(androidx.compose.runtime.d1 targetState, kotlinx.coroutines.a0 scope, androidx.compose.foundation.lazy.g0 listState, int kind) {
        this.kind = kind;
        this.targetState = targetState;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // p1 is passed on uncast, so any check of its type happens inside scrollTo.
            case 0: return LazyHStack.scrollTo(this.targetState, this.scope, this.listState, p1);
            // Any kind other than 0, not only 1, lands here.
            default: return LazyVStack.scrollTo(this.targetState, this.scope, this.listState, p1);
        }
    }
}
