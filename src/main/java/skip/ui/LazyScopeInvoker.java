/*
 * Binds a coroutine scope and a lazy list state into a no-argument Kotlin function. invoke()
 * forwards the pair to LazyVStack.J4 for variant 0 and to Table.Y4 for any other variant,
 * returning that method's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class LazyScopeInvoker implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final kotlinx.coroutines.a0 scope;
    public final androidx.compose.foundation.lazy.g0 listState;

    public LazyScopeInvoker(kotlinx.coroutines.a0 scope, androidx.compose.foundation.lazy.g0 listState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
        case 0: {
            return LazyVStack.J4(scope, listState);
        }
        default: {
            // Every variant except 0 reaches Table.Y4, so the constructor argument alone decides
            // between the two targets.
            return Table.Y4(scope, listState);
        }
        }
    }
}
