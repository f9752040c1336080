/*
 * Wraps four captured values as a no-argument Kotlin function whose invoke() hands them, in the
 * same order, to one of four static List methods chosen by variant: 0 runs r5, 1 runs n6, 2 runs
 * b6 and anything else runs x6. That method's result is returned unchanged.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class DeferredListBuilder implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final Button button;
    public final Function0 action;
    public final kotlinx.coroutines.a0 scope;
    public final androidx.compose.foundation.gestures.a0 scrollable;

    public DeferredListBuilder(Button button, Function0 action, kotlinx.coroutines.a0 scope, androidx.compose.foundation.gestures.a0 scrollable, int variant) {
        this.variant = variant;
        this.button = button;
        this.action = action;
        this.scope = scope;
        this.scrollable = scrollable;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
        case 0: {
            return List.r5(button, action, scope, scrollable);
        }
        case 1: {
            return List.n6(button, action, scope, scrollable);
        }
        case 2: {
            return List.b6(button, action, scope, scrollable);
        }
        default: {
            // Any variant outside 0 to 2, such as 3, 7 or -1, runs x6; no value is rejected.
            return List.x6(button, action, scope, scrollable);
        }
        }
    }
}
