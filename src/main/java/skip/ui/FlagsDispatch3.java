/*
 * Carries two booleans into a three-argument function and forwards them, enabled then resizable,
 * ahead of the call arguments. The target is a layout measure helper or one of two View helpers.
 */
package skip.ui;

import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class FlagsDispatch3 implements Function3 {
    // Selects which call invoke makes
    public final int kind;
    /**
     * First boolean argument in every target call.
     */
    public final boolean enabled;
    /**
     * Second boolean argument in every target call.
     */
    public final boolean resizable;

    public FlagsDispatch3(int kind, boolean enabled, boolean resizable) {
        this.kind = kind;
        this.enabled = enabled;
        this.resizable = resizable;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Kind 0 treats the arguments as a MeasureScope, Measurable and Constraints rather than a
        // context, Composer and Integer. Kind 1 wants a ComposeContext, and any other value wants
        // EnvironmentValues.
        switch (this.kind) {
            case 0: return ComposeExtensionsKt.measureLayout(this.enabled, this.resizable, (androidx.compose.ui.layout.MeasureScope) a, (androidx.compose.ui.layout.Measurable) b, (Constraints) c);
            case 1: return View.composeFlags(this.enabled, this.resizable, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            default: return View.applyFlags(this.enabled, this.resizable, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
        }
    }
}
