/*
 * Serves nine RiderBasicsView callbacks through one no-argument Kotlin function class. The stored
 * view and final selector decide which static action runs, and that action's return value is what
 * invoke returns.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class RiderBasicsViewInvoker implements Function0 {
    public final RiderBasicsView instance;
    public final int selector;

    public RiderBasicsViewInvoker(RiderBasicsView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        RiderBasicsView instance = this.instance;
        switch (this.selector) {
            case 0:
                return RiderBasicsView.firstAction(instance);
            case 1:
                return RiderBasicsView.secondAction(instance);
            case 2:
                return RiderBasicsView.thirdAction(instance);
            case 3:
                return RiderBasicsView.fourthAction(instance);
            // Example: selector 3 runs fourthAction, since case numbers sit one below the ordinal
            // in the method name.
            case 4:
                return RiderBasicsView.fifthAction(instance);
            case 5:
                return RiderBasicsView.sixthAction(instance);
            case 6:
                return RiderBasicsView.seventhAction(instance);
            case 7:
                return RiderBasicsView.eighthAction(instance);
            // Selector 8 and any value outside 0 to 7, including negatives, run ninthAction.
            default:
                return RiderBasicsView.ninthAction(instance);
        }
    }
}
