/*
 * Binds a String into a one-argument function that takes an androidx.compose.ui.semantics.b0
 * argument and passes both to one of six static View methods, kind choosing which; since kind is
 * final, each instance always targets the same method.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class SemanticsTextDispatch implements Function1 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final String text;

    public SemanticsTextDispatch(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                return View.E0(text, (androidx.compose.ui.semantics.b0) param);
            case 1:
                return View.O(text, (androidx.compose.ui.semantics.b0) param);
            case 2:
                return View.a1(text, (androidx.compose.ui.semantics.b0) param);
            case 3:
                return View.w(text, (androidx.compose.ui.semantics.b0) param);
            case 4:
                return View.V0(text, (androidx.compose.ui.semantics.b0) param);
            // Kind 5 and any value outside 0 to 4 end here.
            default:
                return View.G(text, (androidx.compose.ui.semantics.b0) param);
        }
    }
}
