/*
 * Binds a ProfilePhotoButton to a kind number as a no-argument Kotlin function that forwards the
 * button to K4, p0 or I4 and returns that method's result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class ProfilePhotoButtonThunk implements Function0 {
    public final ProfilePhotoButton button;
    // Selects which lambda body this instance runs.
    public final int kind;

    public ProfilePhotoButtonThunk(ProfilePhotoButton button, int kind) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        // Kind 2, like any value other than 0 or 1, runs I4.
        return switch (kind) {
            case 0 -> ProfilePhotoButton.K4(button);
            case 1 -> ProfilePhotoButton.p0(button);
            default -> ProfilePhotoButton.I4(button);
        };
    }
}
