/*
 * Lets a DevicePairingView supply four callbacks through one no-argument Kotlin function class.
 * The final selector fixes which static action each invoker runs on the stored view, and that
 * action's return value is passed back from invoke.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class DevicePairingInvoker implements Function0 {
    public final DevicePairingView instance;
    public final int selector;

    public DevicePairingInvoker(DevicePairingView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        DevicePairingView instance = this.instance;
        switch (this.selector) {
            case 0:
                return DevicePairingView.firstAction(instance);
            case 1:
                return DevicePairingView.secondAction(instance);
            case 2:
                return DevicePairingView.thirdAction(instance);
            // Every selector other than 0, 1 and 2 falls to fourthAction.
            default:
                return DevicePairingView.fourthAction(instance);
        }
    }
}
