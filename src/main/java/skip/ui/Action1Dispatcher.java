/*
 * Adapts two static routines to Kotlin's one-argument function interface, capturing a font weight
 * and handing it, with the InOut received at call time, to the routine that kind picks.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;

public final class Action1Dispatcher implements Function1 {
    public final int kind;
    public final Font.Weight weight;

    public Action1Dispatcher(Font.Weight weight, int kind) {
        this.kind = kind;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object p0) {
        InOut fontBox = (InOut)p0;
        Font.Weight weight = this.weight;
        // Kind 0 calls Text.P4; any other value, such as 1 or -1, falls to View.Y2.
        switch (this.kind) {
            case 0: return Text.P4(weight, fontBox);
            default: return View.Y2(weight, fontBox);
        }
    }
}
