/*
 * No-argument action that passes the stored callback, filter state and text to onSortSelected for
 * variant 0 or to onSortChanged for any other variant, and returns the handler's result.
 */
package de.obmevan.ride;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RouteFilterStringAction implements Function0 {
    // Selects which route list action is invoked
    public final int variant;
    public final RouteFilterState state;
    public final Function1 callback;
    /**
     * Sort text fixed at creation; every invocation passes this same value.
     */
    public final String text;

    public RouteFilterStringAction(Function1 callback, RouteFilterState state, String text, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RouteListUiKt.onSortSelected(this.callback, this.state, this.text);
            default:
                return RouteListUiKt.onSortChanged(this.callback, this.state, this.text);
        }
    }
}
