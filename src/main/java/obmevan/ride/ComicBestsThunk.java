/*
 * Binds a ComicBestsView to a kind number as a no-argument Kotlin function that forwards the view
 * to J4 or p0.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class ComicBestsThunk implements Function0 {
    public final ComicBestsView view;
    // Selects which lambda body this instance runs.
    public final int kind;

    public ComicBestsThunk(ComicBestsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches J4; every other value, such as 1 or -3, runs p0.
        return switch (kind) {
            case 0 -> ComicBestsView.J4(view);
            default -> ComicBestsView.p0(view);
        };
    }
}
