/*
 * Defers a static call on a captured String until invoke, returning that call's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

/** Function0 dispatch over a captured string for Stepper, TextField and Toggle. */
public final class StepperDispatch0 implements Function0 {
    public final String text;
    public final int kind;

    public StepperDispatch0(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override public final Object invoke() {
        String text = this.text;

        // Kinds 0 through 3 call Stepper methods, 4 calls TextField.X4 and 5 calls Toggle.P4. Kind
        // 6 and every other value fall to Toggle.J4.
        switch (kind) {
            case 0: return Stepper.K4(text);
            case 1: return Stepper.r5(text);
            case 2: return Stepper.u5(text);
            case 3: return Stepper.w5(text);
            case 4: return TextField.X4(text);
            case 5: return Toggle.P4(text);
            default: return Toggle.J4(text);
        }
    }
}
