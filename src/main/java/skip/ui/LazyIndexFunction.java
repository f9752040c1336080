/*
 * Shares one mapper function and one range across four index lookups for lazy grids and stacks.
 * Invoke unboxes its argument to an int and passes it, with mapper and range, to the lookup chosen
 * by kind: 0 horizontal grid, 1 horizontal stack, 2 vertical grid, anything else vertical stack.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class LazyIndexFunction implements Function1 {
    public final int kind;
    public final Function1 mapper;
    public final kotlin.ranges.i range;

    public LazyIndexFunction(final Function1 mapper, final kotlin.ranges.i range, final int kind) {
        this.kind = kind;
        this.mapper = mapper;
        this.range = range;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch(kind) {
            case 0:
                return LazyHGrid.horizontalGridIndex(mapper, range, ((Integer) p1).intValue());
            case 1:
                return LazyHStack.horizontalStackIndex(mapper, range, ((Integer) p1).intValue());
            case 2:
                return LazyVGrid.verticalGridIndex(mapper, range, ((Integer) p1).intValue());
            default:
                return LazyVStack.verticalStackIndex(mapper, range, ((Integer) p1).intValue());
        }
    }
}
