/*
 * Binds a PerformanceTestStartView to a kind number as a no-argument Kotlin function; invoke
 * forwards the view to p0, I4 or K4 by kind and returns the result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class PerformanceTestStartThunk implements Function0 {
    public final PerformanceTestStartView view;
    // Selects which lambda body this instance runs.
    public final int kind;

    public PerformanceTestStartThunk(PerformanceTestStartView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Values other than 0 and 1 all run K4.
        return switch (kind) {
            case 0 -> PerformanceTestStartView.p0(view);
            case 1 -> PerformanceTestStartView.I4(view);
            default -> PerformanceTestStartView.K4(view);
        };
    }
}
