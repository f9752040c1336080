/*
 * Provides eleven RideSummaryView callbacks through one no-argument Kotlin function class. An
 * invoker pairs the view with a final selector. Each invoke sends the view to the matching static
 * action and returns its result, so repeated calls on one invoker run the same action.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class RideSummaryInvoker implements Function0 {
    public final RideSummaryView instance;
    public final int selector;

    public RideSummaryInvoker(RideSummaryView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        RideSummaryView instance = this.instance;
        switch (this.selector) {
            case 0:
                return RideSummaryView.firstAction(instance);
            case 1:
                return RideSummaryView.secondAction(instance);
            case 2:
                return RideSummaryView.thirdAction(instance);
            case 3:
                return RideSummaryView.fourthAction(instance);
            // Example: selector 4 runs fifthAction, because case numbers trail the ordinal in the
            // method name by one.
            case 4:
                return RideSummaryView.fifthAction(instance);
            case 5:
                return RideSummaryView.sixthAction(instance);
            case 6:
                return RideSummaryView.seventhAction(instance);
            case 7:
                return RideSummaryView.eighthAction(instance);
            case 8:
                return RideSummaryView.ninthAction(instance);
            case 9:
                return RideSummaryView.tenthAction(instance);
            // Selector 10 and any value outside 0 to 9 run eleventhAction.
            default:
                return RideSummaryView.eleventhAction(instance);
        }
    }
}
