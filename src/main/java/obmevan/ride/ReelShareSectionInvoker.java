/*
 * Turns a ReelShareSection and a fixed action number into a no-argument Kotlin function. One class
 * thus stands for any of four section callbacks and passes back the chosen action's result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class ReelShareSectionInvoker implements Function0 {
    public final ReelShareSection instance;
    public final int selector;

    public ReelShareSectionInvoker(ReelShareSection instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        ReelShareSection instance = this.instance;
        switch (this.selector) {
            case 0:
                return ReelShareSection.firstAction(instance);
            case 1:
                return ReelShareSection.secondAction(instance);
            case 2:
                return ReelShareSection.thirdAction(instance);
            // Values other than 0, 1 and 2, negatives included, all run fourthAction.
            default:
                return ReelShareSection.fourthAction(instance);
        }
    }
}
