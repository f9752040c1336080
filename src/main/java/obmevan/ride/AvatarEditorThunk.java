/*
 * Binds an AvatarEditorView to a kind number as a no-argument Kotlin function; invoke hands the
 * stored view to the static AvatarEditorView method that kind selects and returns its result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class AvatarEditorThunk implements Function0 {
    public final AvatarEditorView view;
    // Selects which lambda body this instance runs.
    public final int kind;

    public AvatarEditorThunk(AvatarEditorView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kind 5, and every value outside 0 to 4, runs N4.
        return switch (kind) {
            case 0 -> AvatarEditorView.M4(view);
            case 1 -> AvatarEditorView.K4(view);
            case 2 -> AvatarEditorView.I4(view);
            case 3 -> AvatarEditorView.p0(view);
            case 4 -> AvatarEditorView.J4(view);
            default -> AvatarEditorView.N4(view);
        };
    }
}
