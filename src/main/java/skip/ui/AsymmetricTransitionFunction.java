/*
 * Wraps an AsymmetricTransition as a one-argument function whose invoke passes the argument,
 * uncast, to one of two AsymmetricTransition transforms picked by kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class AsymmetricTransitionFunction implements Function1 {
    public final int kind;
    public final AsymmetricTransition transition;

    public AsymmetricTransitionFunction(final AsymmetricTransition transition, final int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke(final Object p1) {
        // Only kind 0 reaches transformPrimary; any other value uses transformSecondary.
        switch(kind) {
            case 0:
                return AsymmetricTransition.transformPrimary(transition, p1);
            default:
                return AsymmetricTransition.transformSecondary(transition, p1);
        }
    }
}
