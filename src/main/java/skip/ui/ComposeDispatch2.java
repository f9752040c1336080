/*
 * Wraps an o value in a composable two-argument callback. invoke casts its arguments to a Composer
 * and an int changed value, then passes both, after the captured content, to a target picked by
 * kind.
 */
package skip.ui;

import androidx.compose.runtime.internal.o;

import kotlin.jvm.functions.Function2;

/**
 * Composable callback that passes the captured content to NavigationStack or Tab, chosen by kind.
 */
public final class ComposeDispatch2 implements Function2 {
    public final o content;
    public final int kind;

    public ComposeDispatch2(o content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        o content = this.content;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;

        // Kinds 0 and 1 pick different NavigationStack entry points, and every other kind, such as
        // 2, goes to Tab.Z4. Unboxing p2 means a null second argument throws NullPointerException.
        switch (kind) {
            case 0: return NavigationStack.P5(content, composer, changed);
            case 1: return NavigationStack.D5(content, composer, changed);
            default: return Tab.Z4(content, composer, changed);
        }
    }
}
