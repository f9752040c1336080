/*
 * Wraps a DiamondLeaderboardView and a selector as a no-argument Kotlin function covering four
 * view callbacks. invoke passes the stored view to one static action and returns what that action
 * returns.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class DiamondLeaderboardInvoker implements Function0 {
    public final DiamondLeaderboardView instance;
    public final int selector;

    public DiamondLeaderboardInvoker(DiamondLeaderboardView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        DiamondLeaderboardView instance = this.instance;
        switch (this.selector) {
            case 0:
                return DiamondLeaderboardView.firstAction(instance);
            case 1:
                return DiamondLeaderboardView.secondAction(instance);
            case 2:
                return DiamondLeaderboardView.thirdAction(instance);
            // fourthAction runs for 3 and for every selector outside 0 to 2, negatives included.
            default:
                return DiamondLeaderboardView.fourthAction(instance);
        }
    }
}
