/*
 * Implements Function2 so that its kind picks one of two composable functions, and passes the
 * Composer and the boxed changed flags to it unchanged.
 */
package de.obmevan.ride.map;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSwitch implements Function2 {
    public final int kind;

    public ComposableSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    return ComposableSingletons$SportMapKt.drawMapDataLabel(
                            (Composer) composer,
                            (Integer) changed
                    );
                }
            // Kind 0 calls drawMapDataLabel; any other kind, not only 1, calls drawAttribution,
            // and both need the second argument to be an Integer.
            default:
                {
                    return ComposableSingletons$SportMapKt.drawAttribution(
                            (Composer) composer,
                            (Integer) changed
                    );
                }
        }
    }
}
