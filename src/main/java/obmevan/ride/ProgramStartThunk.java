/*
 * Binds a ProgramStartView to a kind number as a no-argument Kotlin function whose invoke forwards
 * the view to p0, K4 or I4 and returns that result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class ProgramStartThunk implements Function0 {
    public final ProgramStartView view;
    // Selects which lambda body this instance runs.
    public final int kind;

    public ProgramStartThunk(ProgramStartView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 runs I4.
        return switch (kind) {
            case 0 -> ProgramStartView.p0(view);
            case 1 -> ProgramStartView.K4(view);
            default -> ProgramStartView.I4(view);
        };
    }
}
