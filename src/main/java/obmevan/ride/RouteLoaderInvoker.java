/*
 * Gives a RouteLoaderView six callbacks through one no-argument Kotlin function class. invoke
 * passes the stored view to the static action picked by the final selector and returns its result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class RouteLoaderInvoker implements Function0 {
    public final RouteLoaderView instance;
    public final int selector;

    public RouteLoaderInvoker(RouteLoaderView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        RouteLoaderView instance = this.instance;
        switch (this.selector) {
            case 0:
                return RouteLoaderView.firstAction(instance);
            case 1:
                return RouteLoaderView.secondAction(instance);
            case 2:
                return RouteLoaderView.thirdAction(instance);
            case 3:
                return RouteLoaderView.fourthAction(instance);
            case 4:
                return RouteLoaderView.fifthAction(instance);
            // Selector 5 and any value outside 0 to 4, negatives included, run sixthAction, so 8
            // behaves like 5.
            default:
                return RouteLoaderView.sixthAction(instance);
        }
    }
}
