/*
 * Binds one Renderable into a three-argument function of ComposeContext, Composer and Integer,
 * forwarding it with those arguments to one of eleven static helpers across ComposeLayoutsKt,
 * Picker, PickerSelectionView, Renderable, TabView, ToolbarItemGroup and View. Every branch uses
 * the same argument order and casts, so only kind changes which helper runs, and because kind is
 * final each instance keeps the same target for its lifetime.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class RenderableDispatch implements Function3 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final Renderable renderable;

    public RenderableDispatch(Renderable renderable, int kind) {
        this.kind = kind;
        this.renderable = renderable;
    }

    @Override
    public Object invoke(Object param, Object param2, Object param3) {
        switch (kind) {
            // Kinds 0 to 3 reach four different ComposeLayoutsKt helpers, and kinds 4 and 5 two
            // Picker helpers.
            case 0:
                return ComposeLayoutsKt.y(renderable, (ComposeContext) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            case 1:
                return ComposeLayoutsKt.b(renderable, (ComposeContext) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            case 2:
                return ComposeLayoutsKt.z(renderable, (ComposeContext) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            case 3:
                return ComposeLayoutsKt.A(renderable, (ComposeContext) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            case 4:
                return Picker.M4(renderable, (ComposeContext) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            case 5:
                return Picker.O4(renderable, (ComposeContext) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            case 6:
                return PickerSelectionView.K4(renderable, (ComposeContext) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            case 7:
                return Renderable.p0(renderable, (ComposeContext) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            case 8:
                return TabView.g5(renderable, (ComposeContext) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            case 9:
                return ToolbarItemGroup.K4(renderable, (ComposeContext) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
            // Kind 10 and every value outside 0 to 9, negatives included, reach View.m1.
            default:
                return View.m1(renderable, (ComposeContext) param, (androidx.compose.runtime.Composer) param2, (Integer) param3);
        }
    }
}
