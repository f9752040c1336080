/*
 * Implements a composable Function2 that carries a list, a MapHolder, a callback and an index from
 * its constructor. It hands all four, plus the Composer and changed flags, to updatePinLayer for
 * kind 0 or to pinLayerContent for any other kind.
 */
package de.obmevan.ride.map;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SportMapComposableLambda implements Function2 {
    public final int kind;
    /**
     * Passed on as it stands and never read or copied here, so changes made by its owner are seen
     * at the next invoke.
     */
    public final List items;

    public final MapHolder holder;

    public final Function0 callback;

    public final int index;

    public SportMapComposableLambda(List items, MapHolder holder, Function0 callback, int index, int kind) {
        this.kind = kind;
        this.items = items;
        this.holder = holder;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument arrives boxed and is unboxed with intValue, so a null there throws
        // NullPointerException before either target runs.
        switch (this.kind) {
            case 0:
                {
                    return SportMapKt.updatePinLayer(
                            this.items,
                            this.holder,
                            this.callback,
                            this.index,
                            (Composer) composer,
                            ((Integer) changed).intValue()
                    );
                }
            default:
                {
                    return SportMapKt.pinLayerContent(
                            this.items,
                            this.holder,
                            this.callback,
                            this.index,
                            (Composer) composer,
                            ((Integer) changed).intValue()
                    );
                }
        }
    }
}
