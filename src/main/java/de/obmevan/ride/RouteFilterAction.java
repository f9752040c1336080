/*
 * No-argument route filter action that calls onResetRequested for variant 0 and onQueryCleared for
 * any other variant, each with the stored callback and filter state, and returns the handler's
 * result.
 */
package de.obmevan.ride;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RouteFilterAction implements Function0 {
    // Selects which route list action is invoked
    public final int variant;
    public final Function1 callback;
    public final RouteFilterState state;

    public RouteFilterAction(Function1 callback, RouteFilterState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RouteListUiKt.onResetRequested(this.callback, this.state);
            default:
                // Negative variants also land here.
                return RouteListUiKt.onQueryCleared(this.callback, this.state);
        }
    }
}
