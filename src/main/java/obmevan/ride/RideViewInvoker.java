/*
 * Lets a RideView hand out seventeen callbacks as instances of one no-argument Kotlin function
 * class. Each invoker stores the view and a final selector. invoke routes the view to the static
 * action that the selector names and returns that action's result unchanged.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class RideViewInvoker implements Function0 {
    public final RideView instance;
    /**
     * Values 0 to 16 name distinct actions; nothing checks the range at construction.
     */
    public final int selector;

    public RideViewInvoker(RideView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        RideView instance = this.instance;
        switch (this.selector) {
            case 0:
                return RideView.firstAction(instance);
            case 1:
                return RideView.secondAction(instance);
            case 2:
                return RideView.thirdAction(instance);
            case 3:
                return RideView.fourthAction(instance);
            case 4:
                return RideView.fifthAction(instance);
            case 5:
                return RideView.sixthAction(instance);
            case 6:
                return RideView.seventhAction(instance);
            case 7:
                return RideView.eighthAction(instance);
            case 8:
                return RideView.ninthAction(instance);
            case 9:
                return RideView.tenthAction(instance);
            // Example: selector 10 runs eleventhAction and selector 15 runs sixteenthAction, each
            // ordinal being one more than its case number.
            case 10:
                return RideView.eleventhAction(instance);
            case 11:
                return RideView.twelfthAction(instance);
            case 12:
                return RideView.thirteenthAction(instance);
            case 13:
                return RideView.fourteenthAction(instance);
            case 14:
                return RideView.fifteenthAction(instance);
            case 15:
                return RideView.sixteenthAction(instance);
            // Selector 16 and every value outside 0 to 15, negatives included, fall through to
            // seventeenthAction instead of failing.
            default:
                return RideView.seventeenthAction(instance);
        }
    }
}
