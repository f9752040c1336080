/*
 * Holds a View and a ComposeContext and exposes them as a three-argument function used to draw
 * button labels or a view with a modifier. Kinds 0 to 2 cast the first argument to
 * androidx.compose.foundation.layout.w1 and call one of three Button.Companion label renderers.
 * Any other kind casts it to androidx.compose.ui.r and delegates to
 * ComposeLayoutsKt.renderViewWithModifier.
 */
package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function3;

public final class ButtonViewFunction implements Function3 {
    public final int kind;
    public final View view;
    public final ComposeContext context;

    public ButtonViewFunction(final View view, final ComposeContext context, final int kind) {
        this.kind = kind;
        this.view = view;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // The cast of the first argument depends on kind, so a kind that does not match the
        // caller's argument type throws ClassCastException.
        switch(kind) {
            case 0:
                return Button.Companion.renderLabel(view, context, (androidx.compose.foundation.layout.w1) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            case 1:
                return Button.Companion.renderLabelSecondary(view, context, (androidx.compose.foundation.layout.w1) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            case 2:
                return Button.Companion.renderLabelTertiary(view, context, (androidx.compose.foundation.layout.w1) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            default:
                return ComposeLayoutsKt.renderViewWithModifier(view, context, (r) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
    }
}
