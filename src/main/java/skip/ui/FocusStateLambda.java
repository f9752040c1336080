/*
 * Binds a FocusState to a one-argument callback, so kind picks which FocusState handler receives
 * the callback's argument.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class FocusStateLambda implements Function1 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final FocusState focusState;

    public FocusStateLambda(FocusState focusState, int kind) {
        this.kind = kind;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return FocusState.onFocusChange(focusState, p1);
            case 1:
                return FocusState.onFocusRequest(focusState, p1);
            case 2:
                return FocusState.onFocusClear(focusState, p1);
            // Kind 3 is the only branch that casts its argument, to a runtime d1. The other
            // handlers take it as a plain Object, and unknown kinds fall to onFocusUpdate.
            case 3:
                return FocusState.onFocusedValue(focusState, (androidx.compose.runtime.d1)p1);
            default:
                return FocusState.onFocusUpdate(focusState, p1);
        }
    }
}
