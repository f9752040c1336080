/*
 * Defers conversion of a captured integer range into items until invoked. Kind 0 uses the
 * ForEachKt helper and any other kind uses the List helper.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class RangeThunk implements Function0 {
    public final kotlin.ranges.i range;
    public final int kind;

    public RangeThunk(final kotlin.ranges.i range, final int kind) {
        this.range = range;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return ForEachKt.rangeItems(range);
            default: return List.rangeItems(range);
        }
    }
}
