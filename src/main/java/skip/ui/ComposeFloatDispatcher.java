/*
 * Binds one state object to a five-argument function for the two ComposeContainerKt layout
 * helpers. The first three call arguments are cast to Float, the fourth to Composer and the fifth
 * to the Integer change flags, then all are forwarded with the captured state.
 */
package skip.ui;

import kotlin.jvm.functions.Function5;

public final class ComposeFloatDispatcher implements Function5 {
    public final androidx.compose.runtime.d1 state;
    public final int kind;

    public ComposeFloatDispatcher(final androidx.compose.runtime.d1 state, final int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object a, final Object b, final Object c, final Object composer, final Object changed) {
        // Any kind other than 0 selects the flexible-size layout. Each argument is cast before the
        // call, so an argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: return ComposeContainerKt.layoutWithFixedSize(state, (Float) a, (Float) b, (Float) c, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default: return ComposeContainerKt.layoutWithFlexibleSize(state, (Float) a, (Float) b, (Float) c, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
