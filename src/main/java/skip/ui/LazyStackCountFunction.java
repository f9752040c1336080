/*
 * Wraps a lazy list state as a no-argument function. Its value comes from
 * LazyHStack.horizontalStackState for kind 0 or LazyVStack.verticalStackState for any other kind,
 * so both stack directions share one reader class.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class LazyStackCountFunction implements Function0 {
    public final int kind;
    public final androidx.compose.foundation.lazy.g0 listState;

    public LazyStackCountFunction(final androidx.compose.foundation.lazy.g0 listState, final int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return LazyHStack.horizontalStackState(listState);
            default:
                return LazyVStack.verticalStackState(listState);
        }
    }
}
