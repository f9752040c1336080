/*
 * Turns three captured primitives into a two-argument function: invoke unboxes its Integer and
 * hands flag, first, second, the Composer and that int to Stepper.S4 or Stepper.B5.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback holding captured values. Kind 0 runs Stepper.S4 and every other value runs
 * Stepper.B5.
 */
public final class StepperDispatch2 implements Function2 {
    public final boolean flag;
    public final long first;
    public final long second;
    // Selects which Stepper lambda body this instance runs.
    public final int kind;

    /**
     * first and second are both long, so a swapped call compiles; e.g. (true, 1, 10, 0) and (true,
     * 10, 1, 0) reach S4 with the two values reversed.
     */
    public StepperDispatch2(boolean flag, long first, long second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A null composerObj passes this cast and reaches the target as null.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // A null second argument throws here, because the Integer is unboxed into an int before
        // either body runs.
        int flags = (Integer) changedObj;
        return kind == 0
            ? Stepper.S4(flag, first, second, composer, flags)
            : Stepper.B5(flag, first, second, composer, flags);
    }
}
