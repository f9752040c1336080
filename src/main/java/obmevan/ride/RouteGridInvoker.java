/*
 * Wraps a RouteGridView and a fixed selector as a no-argument Kotlin function, so one class
 * supplies seven view callbacks. Each invoke returns the chosen static action's result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class RouteGridInvoker implements Function0 {
    public final RouteGridView instance;
    public final int selector;

    public RouteGridInvoker(RouteGridView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        RouteGridView instance = this.instance;
        switch (this.selector) {
            case 0:
                return RouteGridView.firstAction(instance);
            case 1:
                return RouteGridView.secondAction(instance);
            case 2:
                return RouteGridView.thirdAction(instance);
            // Example: selector 3 calls fourthAction, because case numbers run one below the
            // ordinal.
            case 3:
                return RouteGridView.fourthAction(instance);
            case 4:
                return RouteGridView.fifthAction(instance);
            case 5:
                return RouteGridView.sixthAction(instance);
            // Selector 6 and any value outside 0 to 5, negatives included, run seventhAction.
            default:
                return RouteGridView.seventhAction(instance);
        }
    }
}
