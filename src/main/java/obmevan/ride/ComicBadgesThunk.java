/*
 * Binds a ComicBadgesView to a kind number as a no-argument Kotlin function whose invoke forwards
 * the view to I4, p0 or J4 and returns the result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class ComicBadgesThunk implements Function0 {
    public final ComicBadgesView view;
    // Selects which lambda body this instance runs.
    public final int kind;

    public ComicBadgesThunk(ComicBadgesView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 runs J4.
        return switch (kind) {
            case 0 -> ComicBadgesView.I4(view);
            case 1 -> ComicBadgesView.p0(view);
            default -> ComicBadgesView.J4(view);
        };
    }
}
