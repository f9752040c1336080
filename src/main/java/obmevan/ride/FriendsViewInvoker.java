/*
 * Wraps a FriendsView and a fixed selector as a no-argument Kotlin function, so one class serves
 * for each of four view callbacks and returns whatever the chosen static action returns.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class FriendsViewInvoker implements Function0 {
    public final FriendsView instance;
    public final int selector;

    public FriendsViewInvoker(FriendsView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        FriendsView instance = this.instance;
        switch (this.selector) {
            case 0:
                return FriendsView.firstAction(instance);
            case 1:
                return FriendsView.secondAction(instance);
            case 2:
                return FriendsView.thirdAction(instance);
            // Every selector except 0, 1 and 2 ends in fourthAction.
            default:
                return FriendsView.fourthAction(instance);
        }
    }
}
