/*
 * Restart lambda for FreeRideMap: it keeps the state, distance, coordinate, selected index and
 * selection callback from the first call and replays them. Every variant makes the same call with
 * the same arguments, so the variant only records where the lambda was created and never changes
 * the outcome.
 */
package de.obmevan.ride;

import de.obmevan.ride.core.FreeRideState;
import de.obmevan.ride.map.Coord;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda taking a Composer and a changed-flags int: the recomposition of FreeRideMap with the
 * stored arguments. Variants 0 and 1 come from its two early returns, any other value from its end.
 */
public final class FreeRideMapComposable implements Function2 {
    // The return point of FreeRideMap that recomposes
    public final int variant;
    /**
     * Changed mask from the original call. Each replay sets its lowest bit before
     * updateChangedFlags; for example 6 becomes 7, while 7 stays 7.
     */
    public final int changed;
    /**
     * Default-argument mask, passed to FreeRideMap unchanged.
     */
    public final int defaults;
    public final Double distance;
    public final Coord coord;
    public final Integer selectedIndex;
    public final Function1 onSelect;
    /**
     * The same state reference is passed on every replay.
     */
    public final FreeRideState state;

    /**
     * Arguments are stored in the order FreeRideMap takes them, followed by the masks and the
     * variant.
     */
    public FreeRideMapComposable(FreeRideState state, Double distance, Coord coord, Integer selectedIndex, Function1 onSelect, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = state;
        this.distance = distance;
        this.coord = coord;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changedFlags = (Integer) changedObject;
                // Every branch returns Unit.INSTANCE after the call.
                FreeRideMapKt.FreeRideMap(this.state, this.distance, this.coord, this.selectedIndex, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changedFlags = (Integer) changedObject;
                FreeRideMapKt.FreeRideMap(this.state, this.distance, this.coord, this.selectedIndex, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changedFlags = (Integer) changedObject;
                FreeRideMapKt.FreeRideMap(this.state, this.distance, this.coord, this.selectedIndex, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
