/*
 * Binds a List, renderer, row index, context and styling into a three-argument function that
 * renders a single row. The first argument's type depends on kind: kind 0 expects the value named
 * modifier for rowContent, any other kind the value named scope for rowScopeContent.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function3;

public final class ListContentFunction2 implements Function3 {
    // Selects which row body invoke renders.
    public final int kind;
    public final List list;
    public final Renderable renderable;
    public final int index;
    public final ComposeContext context;
    public final ListStyling styling;

    public ListContentFunction2(List list, Renderable renderable, int index, ComposeContext context, ListStyling styling, int kind) {
        this.kind = kind;
        this.list = list;
        this.renderable = renderable;
        // The index is fixed at construction, so each instance renders one particular row.
        this.index = index;
        this.context = context;
        this.styling = styling;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                // A first argument of the wrong type for the chosen kind throws ClassCastException
                // here, before any rendering.
                r modifier = (r) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                return List.rowContent(this.list, this.renderable, this.index, this.context, this.styling, modifier, composer, changed);
            }
            default: {
                // Any kind other than 0 reaches this branch.
                androidx.compose.foundation.layout.w1 scope = (androidx.compose.foundation.layout.w1) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                return List.rowScopeContent(this.list, this.renderable, this.index, this.context, this.styling, scope, composer, changed);
            }
        }
    }
}
