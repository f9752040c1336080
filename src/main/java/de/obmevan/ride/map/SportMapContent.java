/*
 * Casts its scope, Composer and changed arguments and forwards them to drawOkLabel, returning its
 * result.
 */
package de.obmevan.ride.map;

import androidx.compose.foundation.layout.w1;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SportMapContent implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons$SportMapKt.drawOkLabel((w1) scope, (Composer) composer, (Integer) changed);
    }
}
