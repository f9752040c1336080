/*
 * Binds a ProfileRoot to a kind number as a no-argument Kotlin function that forwards the root to
 * J4, L4, p0 or I4 and returns the result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class ProfileRootThunk implements Function0 {
    public final ProfileRoot root;
    // Selects which lambda body this instance runs.
    public final int kind;

    public ProfileRootThunk(ProfileRoot root, int kind) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public final Object invoke() {
        // Anything other than 0, 1 or 2 runs I4.
        return switch (kind) {
            case 0 -> ProfileRoot.J4(root);
            case 1 -> ProfileRoot.L4(root);
            case 2 -> ProfileRoot.p0(root);
            default -> ProfileRoot.I4(root);
        };
    }
}
