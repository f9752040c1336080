/*
 * Binds a PushTransition and a boolean into a one-argument function. It passes both, plus the l
 * argument, to enterOffset, exitOffset, popEnterOffset or popExitOffset on PushTransition, as kind
 * selects.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class PushTransitionDispatch1 implements Function1 {
    // Selects which call invoke makes
    public final int kind;
    public final PushTransition transition;
    /**
     * Forwarded unchanged as the second argument of each helper.
     */
    public final boolean flag;

    public PushTransitionDispatch1(PushTransition transition, boolean flag, int kind) {
        this.kind = kind;
        this.transition = transition;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        // 0 selects enterOffset, 1 exitOffset and 2 popEnterOffset; 3 and any unlisted value use
        // popExitOffset.
        switch (this.kind) {
            case 0: return PushTransition.enterOffset(this.transition, this.flag, (androidx.compose.ui.unit.l) value);
            case 1: return PushTransition.exitOffset(this.transition, this.flag, (androidx.compose.ui.unit.l) value);
            case 2: return PushTransition.popEnterOffset(this.transition, this.flag, (androidx.compose.ui.unit.l) value);
            default: return PushTransition.popExitOffset(this.transition, this.flag, (androidx.compose.ui.unit.l) value);
        }
    }
}
