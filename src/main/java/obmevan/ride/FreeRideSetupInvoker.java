/*
 * Gives a FreeRideSetupView fifteen distinct callbacks through one no-argument Kotlin function
 * class. Each invoker keeps the view and a final selector. invoke hands the view to the static
 * action that selector names and returns that action's value unchanged.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class FreeRideSetupInvoker implements Function0 {
    public final FreeRideSetupView instance;
    /**
     * The values that name distinct actions are 0 to 14; the constructor stores the number without
     * checking it.
     */
    public final int selector;

    public FreeRideSetupInvoker(FreeRideSetupView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        FreeRideSetupView instance = this.instance;
        switch (this.selector) {
            case 0:
                return FreeRideSetupView.firstAction(instance);
            case 1:
                return FreeRideSetupView.secondAction(instance);
            case 2:
                return FreeRideSetupView.thirdAction(instance);
            case 3:
                return FreeRideSetupView.fourthAction(instance);
            case 4:
                return FreeRideSetupView.fifthAction(instance);
            case 5:
                return FreeRideSetupView.sixthAction(instance);
            case 6:
                return FreeRideSetupView.seventhAction(instance);
            // Case k calls the action whose ordinal is k + 1: selector 7 runs eighthAction, and
            // selector 13 runs fourteenthAction.
            case 7:
                return FreeRideSetupView.eighthAction(instance);
            case 8:
                return FreeRideSetupView.ninthAction(instance);
            case 9:
                return FreeRideSetupView.tenthAction(instance);
            case 10:
                return FreeRideSetupView.eleventhAction(instance);
            case 11:
                return FreeRideSetupView.twelfthAction(instance);
            case 12:
                return FreeRideSetupView.thirteenthAction(instance);
            case 13:
                return FreeRideSetupView.fourteenthAction(instance);
            // Selector 14 and any value outside 0 to 13, negatives included, run fifteenthAction
            // rather than throwing.
            default:
                return FreeRideSetupView.fifteenthAction(instance);
        }
    }
}
