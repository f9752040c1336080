/*
 * Captures everything the two DatePicker dialog renderers need as one two-argument composable
 * function. The picker, context, state, long seed, the two ints, the nested Function2 and the
 * flags are stored at construction and forwarded unchanged, in that order, on each call.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class DatePickerFullThunk implements Function2 {
    public final DatePicker picker;
    public final ComposeContext context;
    public final androidx.compose.runtime.d1 state;
    public final long seed;
    public final int first;
    public final int second;
    public final Function2 function;
    public final int flags;
    public final int kind;

    /**
     * The constructor parameter order must match the renderer parameter order, because invoke
     * passes the fields positionally. Swapping first and second here would silently swap them at
     * render time.
     */
    public DatePickerFullThunk(final DatePicker picker, final ComposeContext context, final androidx.compose.runtime.d1 state, final long seed, final int first, final int second, final Function2 function, final int flags, final int kind) {
        this.picker = picker;
        this.context = context;
        this.state = state;
        this.seed = seed;
        this.first = first;
        this.second = second;
        this.function = function;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Kind 0 renders the date picker dialog. Any other kind renders the time picker dialog
        // with the identical captured arguments.
        switch (kind) {
            case 0: return DatePicker.renderDatePickerDialog(picker, context, state, seed, first, second, function, flags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default: return DatePicker.renderTimePickerDialog(picker, context, state, seed, first, second, function, flags, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
