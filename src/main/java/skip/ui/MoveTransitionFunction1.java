/*
 * Binds a MoveTransition and a direction flag into a one-argument callback that computes an offset
 * from an l value, choosing among four offset variants by kind.
 */
package skip.ui;

import androidx.compose.ui.unit.l;

import kotlin.jvm.functions.Function1;

public final class MoveTransitionFunction1 implements Function1<Object, Object> {
    public final int kind;
    public final MoveTransition transition;
    public final boolean forward;

    public MoveTransitionFunction1(MoveTransition transition, boolean forward, int kind) {
        this.kind = kind;
        this.transition = transition;
        this.forward = forward;
    }

    /**
     * Kinds 0 to 2 select moveOffset0 to moveOffset2, and any other value selects moveOffset3. The
     * same captured forward flag is passed to every variant, so opposite directions need separate
     * instances.
     */
    @Override public final Object invoke(Object p1) {
        boolean forward = this.forward;
        MoveTransition transition = this.transition;
        l p12 = (l)p1;
        switch (kind) {
        case 0:
            return MoveTransition.moveOffset0(transition, forward, p12);
        case 1:
            return MoveTransition.moveOffset1(transition, forward, p12);
        case 2:
            return MoveTransition.moveOffset2(transition, forward, p12);
        default:
            return MoveTransition.moveOffset3(transition, forward, p12);
        }
    }
}
