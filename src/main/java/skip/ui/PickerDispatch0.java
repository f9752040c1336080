/*
 * Defers one of three static Picker calls on a captured Picker until invoke, returning that call's
 * result.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

/** Function0 dispatch for Picker. */
public final class PickerDispatch0 implements Function0 {
    public final Picker picker;
    public final int kind;

    public PickerDispatch0(Picker picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override public final Object invoke() {
        Picker picker = this.picker;

        // Kinds 0 and 1 match directly; 2 and every other value call Picker.J4.
        switch (kind) {
            case 0: return Picker.Y4(picker);
            case 1: return Picker.j5(picker);
            default: return Picker.J4(picker);
        }
    }
}
