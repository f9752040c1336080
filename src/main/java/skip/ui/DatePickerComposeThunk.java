/*
 * Holds a DatePicker, its ComposeContext and an index, and exposes them as a two-argument
 * composable taking a composer and change flags. Kind 0 renders the date content, and every other
 * kind renders the time content with the same captured values.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class DatePickerComposeThunk implements Function2 {
    public final DatePicker picker;
    public final ComposeContext context;
    public final int index;
    public final int kind;

    public DatePickerComposeThunk(final DatePicker picker, final ComposeContext context, final int index, final int kind) {
        this.picker = picker;
        this.context = context;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The composer and change flags are cast here, so a call with other types throws
        // ClassCastException before rendering starts.
        switch (kind) {
            case 0: return DatePicker.renderDateContent(picker, context, index, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default: return DatePicker.renderTimeContent(picker, context, index, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
