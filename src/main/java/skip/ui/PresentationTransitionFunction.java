/*
 * Captures a Renderable, a ComposeContext and a long, and exposes them as a three-argument
 * function whose first argument is an androidx.compose.foundation.layout.w1, forwarding to one of
 * three PresentationKt methods by index.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class PresentationTransitionFunction implements Function3 {
    public final int index;
    public final ComposeContext context;
    public final Renderable renderable;
    /**
     * A long passed unchanged as the third argument of every target.
     */
    public final long topBar;

    public PresentationTransitionFunction(Renderable renderable, ComposeContext composeContext, long topBar, int index) {
        this.index = index;
        this.renderable = renderable;
        this.context = composeContext;
        this.topBar = topBar;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Index 0 calls S, 1 calls s and any other value calls i, which are distinct methods
        // despite the shared letter; p3 is unboxed in every branch, so a null p3 throws
        // NullPointerException.
        switch (this.index) {
            case 0:
                return PresentationKt.S(this.renderable, this.context, this.topBar, (androidx.compose.foundation.layout.w1) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            case 1:
                return PresentationKt.s(this.renderable, this.context, this.topBar, (androidx.compose.foundation.layout.w1) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            default:
                return PresentationKt.i(this.renderable, this.context, this.topBar, (androidx.compose.foundation.layout.w1) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
    }
}
