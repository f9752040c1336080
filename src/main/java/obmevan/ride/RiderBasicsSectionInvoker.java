/*
 * Packs a RiderBasicsSection and a fixed selector into a no-argument Kotlin function, giving the
 * section nine callbacks from one class. invoke forwards the stored section to the selected static
 * action and returns its result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class RiderBasicsSectionInvoker implements Function0 {
    public final RiderBasicsSection instance;
    public final int selector;

    public RiderBasicsSectionInvoker(RiderBasicsSection instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        RiderBasicsSection instance = this.instance;
        switch (this.selector) {
            case 0:
                return RiderBasicsSection.firstAction(instance);
            case 1:
                return RiderBasicsSection.secondAction(instance);
            case 2:
                return RiderBasicsSection.thirdAction(instance);
            case 3:
                return RiderBasicsSection.fourthAction(instance);
            // Example: selector 4 calls fifthAction, since each case number is one less than the
            // action's ordinal.
            case 4:
                return RiderBasicsSection.fifthAction(instance);
            case 5:
                return RiderBasicsSection.sixthAction(instance);
            case 6:
                return RiderBasicsSection.seventhAction(instance);
            case 7:
                return RiderBasicsSection.eighthAction(instance);
            // Selector 8 and any value outside 0 to 7, negatives included, run ninthAction.
            default:
                return RiderBasicsSection.ninthAction(instance);
        }
    }
}
