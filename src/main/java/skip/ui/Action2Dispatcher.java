/*
 * Wraps a tab, a compose context and a position into a two-argument function that Compose calls
 * with a Composer and a changed integer. The function then forwards all five values to one of
 * three static Tab routines picked by kind.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Action2Dispatcher implements Function2 {
    public final int kind;
    public final Tab tab;
    public final ComposeContext context;
    public final int position;

    public Action2Dispatcher(Tab tab, ComposeContext context, int position, int kind) {
        this.kind = kind;
        this.tab = tab;
        this.context = context;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        // The second argument must be a non-null Integer, because unboxing null throws
        // NullPointerException.
        int changed = (Integer)p1;
        Tab tab = this.tab;
        ComposeContext context = this.context;
        int position = this.position;
        // Kinds 0 and 1 select their own routines; every other value, such as 2 or -1, reaches the
        // default branch.
        switch (this.kind) {
            case 0: return Tab.N4(tab, context, position, composer, changed);
            case 1: return Tab.J4(tab, context, position, composer, changed);
            default: return Tab.d5(tab, context, position, composer, changed);
        }
    }
}
