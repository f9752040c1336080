/*
 * Two-argument route filter invoker whose argument types depend on the variant. Variants 0 and 1
 * take two Doubles and report a distance or ascent range change. Any other variant takes a
 * Composer and a changed-flags Integer and composes the search clear button.
 */
package de.obmevan.ride;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteFilterInvoker implements Function2 {
    // Selects which route list action is invoked
    public final int variant;
    public final Function1 callback;
    public final RouteFilterState state;

    /**
     * Defaults to variant 2, the clear-button branch.
     */
    public RouteFilterInvoker(Function1 callback, RouteFilterState state) {
        this.variant = 2;
        this.callback = callback;
        this.state = state;
    }

    public RouteFilterInvoker(Function1 callback, RouteFilterState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                return RouteListUiKt.onDistanceRangeChanged(this.callback, this.state, (Double) first, (Double) second);
            case 1:
                return RouteListUiKt.onAscentRangeChanged(this.callback, this.state, (Double) first, (Double) second);
            default:
                // This handler takes state before callback, the reverse of the range handlers.
                return RouteListUiKt.routeSearchClearButton(this.state, this.callback, (androidx.compose.runtime.Composer) first, (Integer) second);
        }
    }
}
