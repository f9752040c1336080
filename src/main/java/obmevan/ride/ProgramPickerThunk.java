/*
 * Binds a ProgramPickerView to a kind number as a no-argument Kotlin function that forwards the
 * view to I4, K4 or p0 and returns what that method returns.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class ProgramPickerThunk implements Function0 {
    public final ProgramPickerView view;
    // Selects which lambda body this instance runs.
    public final int kind;

    public ProgramPickerThunk(ProgramPickerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kind 2 and every unlisted value run p0.
        return switch (kind) {
            case 0 -> ProgramPickerView.I4(view);
            case 1 -> ProgramPickerView.K4(view);
            default -> ProgramPickerView.p0(view);
        };
    }
}
