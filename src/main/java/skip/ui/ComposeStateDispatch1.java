/*
 * Binds one androidx.compose.runtime.d1 value to a one-argument callback. invoke casts its single
 * argument to the type the selected target expects and passes it after the captured value. Both
 * fields are final, so the kind and the captured value never change after construction.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

/** Function1 dispatch over a captured Compose state holder. */
public final class ComposeStateDispatch1 implements Function1 {
    public final androidx.compose.runtime.d1 state;
    public final int kind;

    public ComposeStateDispatch1(androidx.compose.runtime.d1 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override public final Object invoke(Object p1) {
        androidx.compose.runtime.d1 state = this.state;

        // The kind fixes the argument type: kind 10 passes p1 uncast, kind 1 unboxes an Integer,
        // and any value above 11 or below 0 reaches _Text.I4. An argument of the wrong type for
        // the kind throws ClassCastException.
        switch (kind) {
            case 0: return GestureModifier.d(state, (androidx.compose.ui.layout.z) p1);
            case 1: return List.D5(state, (Integer) p1);
            case 2: return NavigationStack.R5(state, (androidx.compose.ui.unit.c) p1);
            case 3: return NavigationStack.H5(state, (androidx.compose.ui.unit.c) p1);
            case 4: return PresentationRootKt.a(state, (androidx.compose.ui.geometry.b) p1);
            case 5: return TextEditor.J4(state, (androidx.compose.ui.focus.a0) p1);
            case 6: return TextField.V4(state, (androidx.compose.ui.text.k0) p1);
            case 7: return TextField.M4(state, (androidx.compose.ui.focus.a0) p1);
            case 8: return View.J3(state, (androidx.compose.ui.layout.z) p1);
            case 9: return View.G4(state, (androidx.compose.runtime.b0) p1);
            case 10: return View.T0(state, p1);
            case 11: return View.b3(state, (androidx.compose.runtime.b0) p1);
            default: return _Text.I4(state, (androidx.compose.ui.text.k0) p1);
        }
    }
}
