/*
 * Pairs a Renderable with a ComposeContext in a composable two-argument callback shared by many
 * modifiers and views. invoke casts its arguments to a Composer and an int changed value, then
 * passes the four values in the same order to the static target that kind selects. Every target
 * must therefore accept renderable, context, composer and changed, in that order.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

/** Composable callback dispatch for a Renderable in a ComposeContext. */
public final class RenderableDispatch2 implements Function2 {
    public final Renderable renderable;
    public final ComposeContext context;
    public final int kind;

    public RenderableDispatch2(Renderable renderable, ComposeContext context, int kind) {
        this.kind = kind;
        this.renderable = renderable;
        this.context = context;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        Renderable renderable = this.renderable;
        ComposeContext context = this.context;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;

        // Kinds 0 through 12 map to thirteen targets; for example, kind 4 calls PaddingModifier.b
        // and kind 9 calls View.o2. Kind 12 and every value outside 0 to 11 reach View.w3, so an
        // unexpected kind raises no error and calls that last target.
        switch (kind) {
            case 0: return AspectRatioModifier.c(renderable, context, composer, changed);
            case 1: return ButtonStyleModifier.d(renderable, context, composer, changed);
            case 2: return EnvironmentModifier.a(renderable, context, composer, changed);
            case 3: return EnvironmentObjectModifier.b(renderable, context, composer, changed);
            case 4: return PaddingModifier.b(renderable, context, composer, changed);
            case 5: return Picker.T4(renderable, context, composer, changed);
            case 6: return Picker.c5(renderable, context, composer, changed);
            case 7: return PickerStyleModifier.c(renderable, context, composer, changed);
            case 8: return SearchableStateModifier.c(renderable, context, composer, changed);
            case 9: return View.o2(renderable, context, composer, changed);
            case 10: return View.T(renderable, context, composer, changed);
            case 11: return View.k4(renderable, context, composer, changed);
            default: return View.w3(renderable, context, composer, changed);
        }
    }
}
