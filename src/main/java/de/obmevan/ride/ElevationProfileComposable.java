/*
 * Compose lambda that stores the arguments of an elevation profile composable. When called with a
 * Composer and a changed-flags Integer, it passes those arguments to elevationProfileRefresh for
 * variant 0 or to elevationProfileUpdate for any other variant. It returns whatever the chosen
 * call returns.
 */
package de.obmevan.ride;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ElevationProfileComposable implements Function2 {
    // Selects which composable is invoked
    public final int variant;
    /**
     * Stored flag masks, handed to the target unchanged next to the caller's changedFlags.
     */
    public final int changed;
    public final int defaults;
    public final List points;
    public final Double position;
    public final List markers;
    public final float height;
    /**
     * Passed through to the target; this class never calls it.
     */
    public final Function1 onSelect;

    public ElevationProfileComposable(List points, Double position, List markers, float height, Function1 onSelect, int changed, int defaults, int variant) {
        this.variant = variant;
        this.points = points;
        this.position = position;
        this.markers = markers;
        this.height = height;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // Unboxing throws NullPointerException if the second argument is null, and
                // ClassCastException if it is not an Integer.
                int changedFlags = (Integer) changedObject;
                return ElevationProfileKt.elevationProfileRefresh(this.points, this.position, this.markers, this.height, this.onSelect, this.changed, this.defaults, composer, changedFlags);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changedFlags = (Integer) changedObject;
                return ElevationProfileKt.elevationProfileUpdate(this.points, this.position, this.markers, this.height, this.onSelect, this.changed, this.defaults, composer, changedFlags);
            }
        }
    }
}
