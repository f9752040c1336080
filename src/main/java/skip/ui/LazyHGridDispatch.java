/*
 * Captures a LazyHGrid, its ComposeContext and an int index as a two-argument function of a
 * Composer and an Integer, forwarding all five values to LazyHGrid.O4 for kind 0 or LazyHGrid.W4
 * for any other kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class LazyHGridDispatch implements Function2 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final LazyHGrid grid;
    public final ComposeContext context;
    public final int index;

    public LazyHGridDispatch(LazyHGrid grid, ComposeContext context, int index, int kind) {
        this.kind = kind;
        this.grid = grid;
        this.context = context;
        this.index = index;
    }

    @Override
    public Object invoke(Object param, Object param2) {
        switch (kind) {
            case 0:
                return LazyHGrid.O4(grid, context, index, (androidx.compose.runtime.Composer) param, (Integer) param2);
            default:
                return LazyHGrid.W4(grid, context, index, (androidx.compose.runtime.Composer) param, (Integer) param2);
        }
    }
}
