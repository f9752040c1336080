/*
 * Implements Function0 by keeping one d1 value and, on invoke, passing it to one of three SportMap
 * lambdas chosen by kind, returning that lambda's result.
 */
package de.obmevan.ride.map;

import androidx.compose.runtime.d1;

import kotlin.jvm.functions.Function0;

public final class StateFunction0 implements Function0 {
    public final int kind;
    public final d1 state;

    public StateFunction0(d1 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    return SportMapKt.SportMap$lambda$15(this.state);
                }
            case 1:
                {
                    return SportMapKt.SportMap$lambda$12(this.state);
                }
            // Kinds other than 0 and 1 all call lambda 16.
            default:
                {
                    return SportMapKt.SportMap$lambda$16(this.state);
                }
        }
    }
}
