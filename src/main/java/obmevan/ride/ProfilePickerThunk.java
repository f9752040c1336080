/*
 * Binds a ProfilePickerView to a kind number as a no-argument Kotlin function; each invoke
 * forwards the view to one of five static ProfilePickerView methods and returns its result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class ProfilePickerThunk implements Function0 {
    public final ProfilePickerView view;
    // Selects which lambda body this instance runs.
    public final int kind;

    public ProfilePickerThunk(ProfilePickerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kind 4 and every value outside 0 to 3 run L4.
        return switch (kind) {
            case 0 -> ProfilePickerView.p0(view);
            case 1 -> ProfilePickerView.M4(view);
            case 2 -> ProfilePickerView.K4(view);
            case 3 -> ProfilePickerView.J4(view);
            default -> ProfilePickerView.L4(view);
        };
    }
}
