/*
 * Implements Function0 whose one captured object is cast, by kind, to the parameter type of one of
 * three static targets: a String for kind 0, a b1 for kind 1, and a Function1 for every other
 * kind.
 */
package de.obmevan.ride.map;

import androidx.compose.runtime.b1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThunkFunction0 implements Function0 {
    public final int kind;
    public final Object captured;
    public ThunkFunction0(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return RouteThumbnailKt$RouteThumbnailLine$1$1.invoke$lambda$1((String)this.captured);
            case 1:
                return SportMapKt.SportMap$lambda$10((b1)this.captured);
            default:
                return SportMapKt.invoke$lambda$1((Function1)this.captured);
        }
    }
}
