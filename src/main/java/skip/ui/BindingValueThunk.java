/*
 * A zero-argument callback that holds a value and a one-argument function, and hands both to a
 * helper chosen by kind whenever it is invoked. Kind 0 goes through Binding.Companion.readValue,
 * and kinds 1 to 7 go to View notification helpers. Nothing is computed here, so each call's
 * result is whatever the chosen helper returns.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BindingValueThunk implements Function0 {
    public final Object value;
    public final Function1 function;
    public final int kind;

    /**
     * The parameter order is value, kind, function, which differs from the field declaration
     * order. Callers must pass the arguments in this order.
     */
    public BindingValueThunk(final Object value, final int kind, final Function1 function) {
        this.value = value;
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Kind 7 and any value outside 0 to 6 reach notifyDismiss.
        switch (kind) {
            case 0: return ((Binding.Companion)(null)).readValue(value, function);
            case 1: return View.notifyChange(value, function);
            case 2: return View.notifyAppear(value, function);
            case 3: return View.notifyDisappear(value, function);
            case 4: return View.notifySubmit(value, function);
            case 5: return View.notifyTap(value, function);
            case 6: return View.notifyRefresh(value, function);
            default: return View.notifyDismiss(value, function);
        }
    }
}
