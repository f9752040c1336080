/*
 * Captures two floats, a two-argument content function and an int index, and acts as a
 * two-argument function of a Composer and an Integer, forwarding everything to PresentationKt.l0
 * for kind 0 or SkipAlertDialogKt.h for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class PresentationFloatsDispatch implements Function2 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final float firstValue;
    public final float secondValue;
    public final Function2 content;
    public final int index;

    public PresentationFloatsDispatch(float firstValue, float secondValue, Function2 content, int index, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.content = content;
        this.index = index;
    }

    @Override
    public Object invoke(Object param, Object param2) {
        switch (kind) {
            case 0:
                // Captured values come first, in constructor order, followed by the call
                // arguments.
                return PresentationKt.l0(firstValue, secondValue, content, index, (androidx.compose.runtime.Composer) param, (Integer) param2);
            default:
                return SkipAlertDialogKt.h(firstValue, secondValue, content, index, (androidx.compose.runtime.Composer) param, (Integer) param2);
        }
    }
}
