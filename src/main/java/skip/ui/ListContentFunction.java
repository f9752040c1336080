/*
 * Captures a Renderable, a ComposeContext and a modifier and exposes them as a Function2 of a
 * Composer and an int, dispatching to List.x5 or List.R5 by index.
 */
package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function2;

public final class ListContentFunction implements Function2 {
    public final int index;
    public final r modifier;
    public final ComposeContext context;
    public final Renderable renderable;

    public ListContentFunction(Renderable renderable, ComposeContext composeContext, r modifier, int index) {
        this.index = index;
        this.renderable = renderable;
        this.context = composeContext;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        r modifier = this.modifier;
        ComposeContext composeContext = this.context;
        Renderable renderable = this.renderable;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // Unboxed before the switch, so a null p2 throws for either index.
        int changed = ((Integer) p2).intValue();
        // Index 0 selects x5 and any other value selects R5, with identical arguments.
        switch (this.index) {
            case 0:
                return List.x5(renderable, composeContext, modifier, composer, changed);
            default:
                return List.R5(renderable, composeContext, modifier, composer, changed);
        }
    }
}
