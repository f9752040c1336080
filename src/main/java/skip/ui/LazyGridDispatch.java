/*
 * Captures a modifier, ComposeContext, content function and integer range for lazy grid items, and
 * exposes them as a four-argument function; kind 0 routes to the horizontal helper LazyHGrid.d5
 * and any other kind to LazyVGrid.Y4.
 */
package skip.ui;

import kotlin.jvm.functions.Function4;

public final class LazyGridDispatch implements Function4 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final androidx.compose.ui.e modifier;
    public final ComposeContext context;
    public final Function4 content;
    public final kotlin.ranges.i range;

    public LazyGridDispatch(androidx.compose.ui.e modifier, ComposeContext context, Function4 content, kotlin.ranges.i range, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.context = context;
        this.content = content;
        this.range = range;
    }

    @Override
    public Object invoke(Object param, Object param2, Object param3, Object param4) {
        switch (kind) {
            case 0:
                // The four call arguments arrive as item scope, Integer, Composer and Integer, and
                // are appended after the four captured values in constructor order.
                return LazyHGrid.d5(modifier, context, content, range, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) param, (Integer) param2, (androidx.compose.runtime.Composer) param3, (Integer) param4);
            default:
                return LazyVGrid.Y4(modifier, context, content, range, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) param, (Integer) param2, (androidx.compose.runtime.Composer) param3, (Integer) param4);
        }
    }
}
