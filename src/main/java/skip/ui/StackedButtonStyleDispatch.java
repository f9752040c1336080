/*
 * Wraps a StackedButtonStyle as a three-argument function of EnvironmentValues, Composer and
 * Integer, forwarding all four values to Button.Companion.p for kind 0 and to Button.Companion.m
 * for any other kind, both called as static members of the nested Companion type.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class StackedButtonStyleDispatch implements Function3 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final StackedButtonStyle style;

    public StackedButtonStyleDispatch(StackedButtonStyle style, int kind) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public Object invoke(Object param, Object param2, Object param3) {
        switch (kind) {
            case 0:
                return Button.Companion.p(style, (EnvironmentValues) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            default:
                return Button.Companion.m(style, (EnvironmentValues) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
        }
    }
}
