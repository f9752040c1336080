/*
 * Bundles a grid state, a modifier and a ComposeContext into a seven-argument callback that
 * collects items for horizontal or vertical lazy grids. The first call argument is either a
 * kotlin.ranges.i value or a RandomAccessCollection. The remaining arguments, which are two
 * Function1 values, a Function2, two Integers and a Function4, are cast and passed through
 * unchanged. Kinds 0 and 1 route to LazyHGrid and kinds 2 and 3 route to LazyVGrid. Within each
 * pair, the even kind takes the i value and the odd kind takes the collection.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;
import kotlin.ranges.i;

import skip.lib.RandomAccessCollection;

public final class LazyGridBuilder7 implements Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    public final int kind;
    public final androidx.compose.foundation.lazy.grid.w gridState;
    public final androidx.compose.ui.e modifier;
    public final ComposeContext context;

    /**
     * This constructor fixes kind to 1, so its instances always collect a RandomAccessCollection
     * through LazyHGrid. Its parameters take context before modifier, the reverse of the
     * four-argument constructor.
     */
    public LazyGridBuilder7(androidx.compose.foundation.lazy.grid.w gridState, ComposeContext context, androidx.compose.ui.e modifier) {
        this.kind = 1;
        this.gridState = gridState;
        this.context = context;
        this.modifier = modifier;
    }

    public LazyGridBuilder7(androidx.compose.foundation.lazy.grid.w gridState, androidx.compose.ui.e modifier, ComposeContext context, int kind) {
        this.kind = kind;
        this.gridState = gridState;
        this.modifier = modifier;
        this.context = context;
    }

    /**
     * Any kind other than 0, 1 or 2 runs the default branch, LazyVGrid.collectCollectionItems, and
     * therefore needs a RandomAccessCollection as its first argument.
     */
    @Override public final Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        switch (kind) {
        case 0:
            return LazyHGrid.collectRangeItems(gridState, modifier, context, (i)a, (Function1)b, (Integer)c, (Function1)d, (Function2)e, (Integer)f, (Function4)g);
        case 1:
            return LazyHGrid.collectCollectionItems(gridState, modifier, context, (RandomAccessCollection)a, (Function1)b, (Integer)c, (Function1)d, (Function2)e, (Integer)f, (Function4)g);
        case 2:
            return LazyVGrid.collectRangeItems(gridState, modifier, context, (i)a, (Function1)b, (Integer)c, (Function1)d, (Function2)e, (Integer)f, (Function4)g);
        default:
            return LazyVGrid.collectCollectionItems(gridState, modifier, context, (RandomAccessCollection)a, (Function1)b, (Integer)c, (Function1)d, (Function2)e, (Integer)f, (Function4)g);
        }
    }
}
