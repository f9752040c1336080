/*
 * Adapts a captured Color into a three-argument callback. The constructor fixes the color and an
 * integer kind, and each invoke forwards the color plus its three arguments to the one static
 * target that kind selects. Both fields are final, so one instance can be invoked repeatedly with
 * the same color and target.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

/** Function3 dispatch for a captured Color. */
public final class ColorDispatch3 implements Function3 {
    public final Color color;
    public final int kind;

    public ColorDispatch3(Color color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        Color color = this.color;

        // Kinds 0 to 5 expect an EnvironmentValues first argument. Any other kind, including
        // negatives, falls to View.n2, which expects a ComposeContext instead, so a mismatched
        // first argument throws ClassCastException. Unboxing p3 means a null third argument throws
        // NullPointerException.
        switch (kind) {
            case 0: return Label.j5(color, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 1: return Label.W4(color, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 2: return LabeledContent.K4(color, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 3: return List.B5(color, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 4: return ((Menu.Companion) null).b(color, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 5: return ((Menu.Companion) null).g(color, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default: return View.n2(color, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
