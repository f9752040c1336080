/*
 * Captures one long value as a three-argument Kotlin function for composable content that also
 * receives a scope object. Kind decides whether the list environment content or the presentation's
 * scoped content runs.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class EnvironmentFlagsLambda implements Function3 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final long arg0;

    public EnvironmentFlagsLambda(long a0, int kind) {
        this.kind = kind;
        this.arg0 = a0;
    }

    @Override
    public final Object invoke(Object a0, Object a1, Object a2) {
        switch (kind) {
            case 0:
                return List.Companion.environmentContent(arg0, (EnvironmentValues)a0, (Composer)a1, (Integer)a2);
            // Every kind except 0 treats a0 as a layout w1 rather than EnvironmentValues.
            default:
                return PresentationKt.scopedContent(arg0, (androidx.compose.foundation.layout.w1)a0, (Composer)a1, (Integer)a2);
        }
    }
}
