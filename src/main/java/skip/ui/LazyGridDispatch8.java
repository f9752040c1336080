/*
 * Captures a grid state, a modifier and a ComposeContext and, on invoke, passes them first,
 * followed by the eight invoke arguments cast to their types, to LazyHGrid.c5 or LazyVGrid.i5. The
 * kind is not a constructor argument: it follows from which overload is chosen, and so from the
 * static types at the call. All eight casts run before the call, so a wrong type in any position
 * throws ClassCastException.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function8;

/** Lambda whose body is chosen by {@code kind}. */
public final class LazyGridDispatch8 implements Function8 {
    public final int kind;
    public final androidx.compose.foundation.lazy.grid.w gridState;
    public final androidx.compose.ui.e modifier;
    public final ComposeContext context;

    /**
     * This differs from the other constructor only in argument order. Passing the modifier before
     * the context selects kind 1, which is LazyVGrid.
     */
    public LazyGridDispatch8(androidx.compose.foundation.lazy.grid.w gridState, androidx.compose.ui.e modifier, ComposeContext context) {
        // e.g. new LazyGridDispatch8(state, mod, ctx) later calls LazyVGrid.i5(state, mod, ctx,
        // ...) with the eight invoke arguments.
        this.kind = 1;
        this.gridState = gridState;
        this.modifier = modifier;
        this.context = context;
    }

    /**
     * Passing the context before the modifier selects kind 0, which is LazyHGrid. Swapping these
     * two arguments silently switches the grid type.
     */
    public LazyGridDispatch8(androidx.compose.foundation.lazy.grid.w gridState, ComposeContext context, androidx.compose.ui.e modifier) {
        this.kind = 0;
        this.gridState = gridState;
        this.context = context;
        this.modifier = modifier;
    }

    /**
     * p3 and p7 are both Integers and p2 and p5 both Function1, so swapping either pair passes the
     * casts and goes unnoticed here.
     */
    @Override public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        switch (kind) {
        // The captures always go first, in the order gridState, modifier, context, whichever
        // constructor built the instance.
        case 0: return LazyHGrid.c5(gridState, modifier, context, (Binding)p1, (Function1)p2, (Integer)p3, (EditActions)p4, (Function1)p5, (Function2)p6, (Integer)p7, (Function5)p8);
        default: return LazyVGrid.i5(gridState, modifier, context, (Binding)p1, (Function1)p2, (Integer)p3, (EditActions)p4, (Function1)p5, (Function2)p6, (Integer)p7, (Function5)p8);
        }
    }
}
