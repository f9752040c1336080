/*
 * Packages a ConnectionsSection with an action number as a no-argument Kotlin function, so one
 * class covers five section callbacks. The section is passed to a static action method, and that
 * method's return value becomes the result of invoke.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class ConnectionsSectionInvoker implements Function0 {
    public final ConnectionsSection instance;
    public final int selector;

    public ConnectionsSectionInvoker(ConnectionsSection instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        ConnectionsSection instance = this.instance;
        switch (this.selector) {
            case 0:
                return ConnectionsSection.firstAction(instance);
            case 1:
                return ConnectionsSection.secondAction(instance);
            case 2:
                return ConnectionsSection.thirdAction(instance);
            case 3:
                return ConnectionsSection.fourthAction(instance);
            // Selector 4 and any value outside 0 to 3 reach fifthAction, so an out-of-range number
            // runs the last action instead of failing.
            default:
                return ConnectionsSection.fifthAction(instance);
        }
    }
}
