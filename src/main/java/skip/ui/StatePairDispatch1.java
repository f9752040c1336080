/*
 * Binds two d1 values to a one-argument callback that passes state first, otherState second, and
 * then the cast argument.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

/** Function1 dispatch over two captured Compose state holders. */
public final class StatePairDispatch1 implements Function1 {
    public final androidx.compose.runtime.d1 state;
    public final androidx.compose.runtime.d1 otherState;
    public final int kind;

    public StatePairDispatch1(androidx.compose.runtime.d1 state, androidx.compose.runtime.d1 otherState, int kind) {
        this.kind = kind;
        this.state = state;
        this.otherState = otherState;
    }

    @Override public final Object invoke(Object p1) {
        androidx.compose.runtime.d1 otherState = this.otherState;
        androidx.compose.runtime.d1 state = this.state;

        // Kind 0 expects an androidx.compose.ui.geometry.b argument and calls NavigationStack.M5.
        // Any other kind expects an androidx.compose.runtime.b0 and calls PreferenceValues.d, and
        // an argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: return NavigationStack.M5(state, otherState, (androidx.compose.ui.geometry.b) p1);
            default: return PreferenceValues.d(state, otherState, (androidx.compose.runtime.b0) p1);
        }
    }
}
