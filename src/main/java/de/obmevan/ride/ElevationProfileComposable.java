package de.obmevan.ride;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda taking a Composer and a changed-flags int. Variant 0 calls
 * elevationProfileRefresh and any other value calls elevationProfileUpdate. The stored arguments
 * are passed through unchanged.
 */
public final class ElevationProfileComposable implements Function2 {
    // Selects which composable is invoked
    public final int variant;
    public final int changed;
    public final int defaults;
    public final List firstList;
    public final Double doubleValue;
    public final List secondList;
    public final float floatValue;
    public final Function1 callback;

    public ElevationProfileComposable(List firstList, Double doubleValue, List secondList, float floatValue, Function1 callback, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstList = firstList;
        this.doubleValue = doubleValue;
        this.secondList = secondList;
        this.floatValue = floatValue;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // Unboxing throws NullPointerException on a null flag, and the casts throw
                // ClassCastException on other types.
                int changedFlags = (Integer) changedObject;
                return ElevationProfileKt.elevationProfileRefresh(this.firstList, this.doubleValue, this.secondList, this.floatValue, this.callback, this.changed, this.defaults, composer, changedFlags);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changedFlags = (Integer) changedObject;
                return ElevationProfileKt.elevationProfileUpdate(this.firstList, this.doubleValue, this.secondList, this.floatValue, this.callback, this.changed, this.defaults, composer, changedFlags);
            }
        }
    }
}
