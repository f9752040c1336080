/*
 * Serves six RankingsView callbacks from one no-argument Kotlin function class. The stored view
 * goes to the static action picked by the final selector, and invoke returns that action's result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class RankingsViewInvoker implements Function0 {
    public final RankingsView instance;
    public final int selector;

    public RankingsViewInvoker(RankingsView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        RankingsView instance = this.instance;
        switch (this.selector) {
            case 0:
                return RankingsView.firstAction(instance);
            case 1:
                return RankingsView.secondAction(instance);
            case 2:
                return RankingsView.thirdAction(instance);
            case 3:
                return RankingsView.fourthAction(instance);
            case 4:
                return RankingsView.fifthAction(instance);
            // Selector 5 and any value outside 0 to 4 run sixthAction; an invoker built with 9
            // behaves like one built with 5.
            default:
                return RankingsView.sixthAction(instance);
        }
    }
}
