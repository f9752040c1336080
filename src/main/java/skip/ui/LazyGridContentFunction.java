/*
 * Captures a modifier, a Renderable and a ComposeContext and exposes them as a three-argument
 * function of a LazyGridItemScope, a Composer and an int, forwarding everything to LazyHGrid.N4
 * when index is 0 and to LazyVGrid.Z4 otherwise.
 */
package skip.ui;

public final class LazyGridContentFunction implements kotlin.jvm.functions.Function3 {
    public final int index;
    public final androidx.compose.ui.e modifier;
    public final ComposeContext context;
    public final Renderable renderable;

    /**
     * Takes the renderable before the context, while both targets receive modifier, renderable and
     * context in that order.
     */
    public LazyGridContentFunction(androidx.compose.ui.e modifier, Renderable renderable, ComposeContext composeContext, int index) {
        this.index = index;
        this.modifier = modifier;
        this.renderable = renderable;
        this.context = composeContext;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 must be a LazyGridItemScope and p3 a non-null Integer, or the casts throw
        // before either grid is reached.
        switch (this.index) {
            // Both targets receive the same six arguments, so the grid choice is the only effect
            // of index; for example, index 1 and index 7 both render through LazyVGrid.
            case 0:
                return LazyHGrid.N4(this.modifier, this.renderable, this.context, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            default:
                return LazyVGrid.Z4(this.modifier, this.renderable, this.context, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
    }
}
