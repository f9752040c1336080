/*
 * One-argument callback that forwards a new Double, together with the stored current value and
 * callback, to a route list handler: onRangeSwapped for variant 0, onRangeChanged otherwise.
 */
package de.obmevan.ride;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteDoubleCallback implements Function1 {
    // Selects which route list action is invoked
    public final int variant;
    public final Double current;
    public final Function2 callback;

    public RouteDoubleCallback(Function2 callback, Double current, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.current = current;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // A null argument passes the cast and reaches the handler as null.
                return RouteListUiKt.onRangeSwapped(this.callback, this.current, (Double) value);
            default:
                return RouteListUiKt.onRangeChanged(this.callback, this.current, (Double) value);
        }
    }
}
