/*
 * Adapts shared NavDisplayTransitionOptions to a two-argument transition callback. Kind 0 asks
 * NavigationStack for the transition, and any other kind asks TabView.
 */
package skip.ui;

import androidx.compose.animation.s;

import kotlin.jvm.functions.Function2;

public final class NavTransitionFunction2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final NavDisplayTransitionOptions options;

    public NavTransitionFunction2(NavDisplayTransitionOptions options, int kind) {
        this.kind = kind;
        this.options = options;
    }

    /**
     * The second argument is unboxed to int before the switch, so a null there throws
     * NullPointerException whatever the kind is.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        s p12 = (s)p1;
        int p22 = (Integer)p2;
        NavDisplayTransitionOptions options = this.options;
        switch (kind) {
        case 0:
            return NavigationStack.transitionFor(options, p12, p22);
        default:
            return TabView.transitionFor(options, p12, p22);
        }
    }
}
