/*
 * Exposes fourteen RouteDetailView callbacks as instances of one no-argument Kotlin function
 * class. Each invoker holds the view and a final selector. invoke passes that view to the static
 * action the selector names and returns the action's result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class RouteDetailInvoker implements Function0 {
    public final RouteDetailView instance;
    /**
     * Values 0 to 13 name distinct actions; any other number is accepted and handled by the
     * default branch.
     */
    public final int selector;

    public RouteDetailInvoker(RouteDetailView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        RouteDetailView instance = this.instance;
        switch (this.selector) {
            case 0:
                return RouteDetailView.firstAction(instance);
            case 1:
                return RouteDetailView.secondAction(instance);
            case 2:
                return RouteDetailView.thirdAction(instance);
            case 3:
                return RouteDetailView.fourthAction(instance);
            case 4:
                return RouteDetailView.fifthAction(instance);
            case 5:
                return RouteDetailView.sixthAction(instance);
            case 6:
                return RouteDetailView.seventhAction(instance);
            case 7:
                return RouteDetailView.eighthAction(instance);
            case 8:
                return RouteDetailView.ninthAction(instance);
            case 9:
                return RouteDetailView.tenthAction(instance);
            // Example: selector 10 runs eleventhAction, and in every case the ordinal is one above
            // the case number.
            case 10:
                return RouteDetailView.eleventhAction(instance);
            case 11:
                return RouteDetailView.twelfthAction(instance);
            case 12:
                return RouteDetailView.thirteenthAction(instance);
            // Selector 13 and any value outside 0 to 12 run fourteenthAction.
            default:
                return RouteDetailView.fourteenthAction(instance);
        }
    }
}
