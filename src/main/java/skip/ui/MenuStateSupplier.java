/*
 * Captures two state holders and returns a no-argument function that runs one transition on them:
 * dismissing a menu, popping the last navigation entry, popping to the root, or finishing slider
 * editing.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class MenuStateSupplier implements Function0 {
    // Selects which state action invoke performs.
    public final int kind;
    public final androidx.compose.runtime.d1 primaryState;
    public final androidx.compose.runtime.d1 secondaryState;

    public MenuStateSupplier(androidx.compose.runtime.d1 primaryState, androidx.compose.runtime.d1 secondaryState, int kind) {
        this.kind = kind;
        this.primaryState = primaryState;
        // Every action receives primaryState first and secondaryState second, so constructor order
        // decides which holder each action gets in which position.
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return ((Menu.Companion) null).dismiss(this.primaryState, this.secondaryState);
            // Kinds 1 and 2 both act on navigation state but differ in how far back they go: the
            // last entry only, or all the way to the root.
            case 1: return NavigationStack.popLast(this.primaryState, this.secondaryState);
            case 2: return NavigationStack.popToRoot(this.primaryState, this.secondaryState);
            // Any kind above 2 or below 0 finishes slider editing.
            default: return Slider.finishEditing(this.primaryState, this.secondaryState);
        }
    }
}
