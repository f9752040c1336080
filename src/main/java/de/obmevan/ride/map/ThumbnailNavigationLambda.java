/*
 * Implements Function1 by holding a float and a d1 value and giving both to the target, followed
 * by the call argument. Kind 0 forwards to updateWidthState$lambda$0 with the argument cast to l.
 * Kind 1 goes to NavigationStack.Q5 and any other kind to NavigationStack.G5, both with the
 * argument cast to f0.
 */
package de.obmevan.ride.map;

import androidx.compose.runtime.d1;
import androidx.compose.ui.graphics.f0;
import androidx.compose.ui.unit.l;

import kotlin.jvm.functions.Function1;

import skip.ui.NavigationStack;

public final class ThumbnailNavigationLambda implements Function1 {
    public final int kind;

    public final float dp;

    public final d1 state;

    public ThumbnailNavigationLambda(float dp, d1 state, int kind) {
        this.kind = kind;
        this.dp = dp;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    return RouteThumbnailKt.updateWidthState$lambda$0(
                            this.dp,
                            this.state,
                            (l) value
                    );
                }
            // Q5 and G5 take the same three arguments, so only kind decides between them.
            case 1:
                {
                    return NavigationStack.Q5(
                            this.dp,
                            this.state,
                            (f0) value
                    );
                }
            default:
                {
                    return NavigationStack.G5(
                            this.dp,
                            this.state,
                            (f0) value
                    );
                }
        }
    }
}
