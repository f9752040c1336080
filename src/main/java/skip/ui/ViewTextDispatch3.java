/*
 * Holds a text, a flag and a kind as a three-argument Kotlin function called with a
 * ComposeContext, a Composer and an Integer of change flags; invoke forwards all five values to
 * View.d2 or View.H4.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ViewTextDispatch3 implements Function3 {
    public final boolean flag;
    public final String text;
    // Selects which View lambda body this instance runs.
    public final int kind;

    public ViewTextDispatch3(String text, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object contextObj, Object composerObj, Object changedObj) {
        String text = this.text;
        boolean flag = this.flag;
        ComposeContext ctx = (ComposeContext) contextObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Unboxing to int means a null changedObj throws NullPointerException before either View
        // method runs.
        int flags = (Integer) changedObj;
        // Only kind 0 picks d2; any other value picks H4. Both receive flag before text, the
        // reverse of the constructor's order.
        return kind == 0
            ? View.d2(flag, text, ctx, composer, flags)
            : View.H4(flag, text, ctx, composer, flags);
    }
}
