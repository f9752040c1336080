/*
 * Binds a grid state, a modifier and a ComposeContext into a two-argument function that produces
 * one grid item from a Renderable and an int. Kind 0 delegates to LazyHGrid.horizontalGridItem and
 * other kinds to LazyVGrid.verticalGridItem, so one class serves both grid orientations.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class LazyGridContentFunction2 implements Function2 {
    public final int kind;
    public final ComposeContext context;
    public final androidx.compose.foundation.lazy.grid.w gridState;
    public final androidx.compose.ui.e modifier;

    public LazyGridContentFunction2(final androidx.compose.foundation.lazy.grid.w gridState, final androidx.compose.ui.e modifier, final ComposeContext context, final int kind) {
        this.kind = kind;
        this.gridState = gridState;
        this.modifier = modifier;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // No Composer is passed on this path. The second argument is unboxed, so it must be a
        // non-null Integer.
        switch(kind) {
            case 0:
                return LazyHGrid.horizontalGridItem(gridState, modifier, context, (Renderable) p1, ((Integer) p2).intValue());
            default:
                return LazyVGrid.verticalGridItem(gridState, modifier, context, (Renderable) p1, ((Integer) p2).intValue());
        }
    }
}
