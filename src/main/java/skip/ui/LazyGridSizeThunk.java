/*
 * Defers a grid size query on a captured lazy grid state until invoked. Kind 0 asks LazyHGrid and
 * any other kind asks LazyVGrid.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class LazyGridSizeThunk implements Function0 {
    public final androidx.compose.foundation.lazy.grid.e0 gridState;
    public final int kind;

    public LazyGridSizeThunk(final androidx.compose.foundation.lazy.grid.e0 gridState, final int kind) {
        this.gridState = gridState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The state is read only when invoke runs, not when the thunk is built.
        switch (kind) {
            case 0: return LazyHGrid.gridSize(gridState);
            default: return LazyVGrid.gridSize(gridState);
        }
    }
}
