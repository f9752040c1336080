package de.obmevan.ride;

import de.obmevan.ride.core.FreeRideState;
import de.obmevan.ride.map.Coord;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda taking a Composer and a changed-flags int. Variant 0 calls replayFreeRideMap, 1
 * calls replayFreeRideMapRoute, and any other value calls replayFreeRideMapFromState, all with the
 * same stored arguments.
 */
public final class FreeRideMapComposable implements Function2 {
    // Selects which composable is invoked
    public final int variant;
    public final int changed;
    public final int defaults;
    public final Double doubleValue;
    public final Coord coord;
    public final Integer number;
    public final Function1 callback;
    public final FreeRideState state;

    public FreeRideMapComposable(FreeRideState state, Double doubleValue, Coord coord, Integer number, Function1 callback, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = state;
        this.doubleValue = doubleValue;
        this.coord = coord;
        this.number = number;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // Unboxing throws NullPointerException if the flags argument is null.
                int changedFlags = (Integer) changedObject;
                return FreeRideMapKt.replayFreeRideMap(this.state, this.doubleValue, this.coord, this.number, this.callback, this.changed, this.defaults, composer, changedFlags);
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changedFlags = (Integer) changedObject;
                return FreeRideMapKt.replayFreeRideMapRoute(this.state, this.doubleValue, this.coord, this.number, this.callback, this.changed, this.defaults, composer, changedFlags);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changedFlags = (Integer) changedObject;
                return FreeRideMapKt.replayFreeRideMapFromState(this.state, this.doubleValue, this.coord, this.number, this.callback, this.changed, this.defaults, composer, changedFlags);
            }
        }
    }
}
