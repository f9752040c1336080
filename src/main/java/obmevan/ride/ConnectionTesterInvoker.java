/*
 * Binds a ConnectionTesterView and an action number into a no-argument Kotlin function, letting
 * one class stand in for each of four view callbacks. Both fields are final, so an invoker keeps
 * calling the same static action on the same view and returns that action's result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class ConnectionTesterInvoker implements Function0 {
    public final ConnectionTesterView instance;
    public final int selector;

    public ConnectionTesterInvoker(ConnectionTesterView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        ConnectionTesterView instance = this.instance;
        switch (this.selector) {
            case 0:
                return ConnectionTesterView.firstAction(instance);
            case 1:
                return ConnectionTesterView.secondAction(instance);
            case 2:
                return ConnectionTesterView.thirdAction(instance);
            // Selector 3 and every value outside 0 to 2, negatives included, run fourthAction.
            default:
                return ConnectionTesterView.fourthAction(instance);
        }
    }
}
