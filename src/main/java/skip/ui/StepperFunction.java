/*
 * Wraps a Stepper as a no-argument action. Invoking it calls Stepper.performPrimary when kind is 0
 * and Stepper.performSecondary for any other kind, and returns that call's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class StepperFunction implements Function0 {
    public final int kind;
    public final Stepper stepper;

    public StepperFunction(final Stepper stepper, final int kind) {
        this.kind = kind;
        this.stepper = stepper;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return Stepper.performPrimary(stepper);
            default:
                return Stepper.performSecondary(stepper);
        }
    }
}
