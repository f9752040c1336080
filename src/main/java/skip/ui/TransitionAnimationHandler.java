/*
 * Exposes NavDisplayTransitionOptions as a Kotlin Function1 that casts its argument to s and
 * forwards both to one of four helpers. classId 0 goes to NavigationStack.S4, 1 to
 * NavigationStack.W5, 2 to TabView.I4, and any other id to TabView.y5.
 */
package skip.ui;

import androidx.compose.animation.s;

import kotlin.jvm.functions.Function1;

public final class TransitionAnimationHandler implements Function1 {
    public final NavDisplayTransitionOptions options;
    public final int classId;

    public TransitionAnimationHandler(final NavDisplayTransitionOptions options, final int classId) {
        this.classId = classId;
        this.options = options;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.classId) {
            case 0: {
                return NavigationStack.S4(this.options, (s)o);
            }
            case 1: {
                return NavigationStack.W5(this.options, (s)o);
            }
            case 2: {
                return TabView.I4(this.options, (s)o);
            }
            default: {
                return TabView.y5(this.options, (s)o);
            }
        }
    }
}
