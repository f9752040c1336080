/*
 * Builds a composable two-argument callback from a Label, a ComposeContext and a Color. invoke
 * unpacks the Composer and the int changed value from its arguments and forwards all five values
 * to one of four Menu.Companion methods chosen by kind. The three captured values are fixed at
 * construction and reused on every call.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

/** Composable callback dispatching a Label, context and color to Menu.Companion. */
public final class LabelColorDispatch2 implements Function2 {
    public final Label label;
    public final ComposeContext context;
    public final Color color;
    public final int kind;

    public LabelColorDispatch2(Label label, ComposeContext context, Color color, int kind) {
        this.kind = kind;
        this.label = label;
        this.context = context;
        this.color = color;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        Label label = this.label;
        ComposeContext context = this.context;
        Color color = this.color;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;

        // Kinds 0, 1 and 2 are matched directly; 3 and every other value take the last branch.
        switch (kind) {
            case 0: return ((Menu.Companion) null).i(label, context, color, composer, changed);
            case 1: return ((Menu.Companion) null).e(label, context, color, composer, changed);
            case 2: return ((Menu.Companion) null).s(label, context, color, composer, changed);
            default: return ((Menu.Companion) null).m(label, context, color, composer, changed);
        }
    }
}
