/*
 * Adapts a two-argument Kotlin function call into one of two static DatePicker methods: U4 for
 * variant 0 and h5 for any other value. The seven captured values are fixed at construction and
 * forwarded unchanged on each call, followed by the caller's Composer and the unboxed Integer.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import skip.foundation.TimeZone;

public final class DatePickerContentBuilder implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final DatePicker picker;
    public final ComposeContext context;
    public final androidx.compose.runtime.d1 state;
    public final long timestamp;
    public final TimeZone zone;
    public final Function1 formatter;
    public final int count;

    public DatePickerContentBuilder(DatePicker picker, ComposeContext context, androidx.compose.runtime.d1 state, long timestamp, TimeZone zone, Function1 formatter, int count, int variant) {
        this.variant = variant;
        this.picker = picker;
        this.context = context;
        this.state = state;
        this.timestamp = timestamp;
        this.zone = zone;
        this.formatter = formatter;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
        case 0: {
            // p2 is unboxed with intValue(), so a null second argument throws NullPointerException
            // and a non-Integer throws ClassCastException before DatePicker runs.
            return DatePicker.U4(picker, context, state, timestamp, zone, formatter, count, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        default: {
            // Any variant other than 0, including negative values, lands here.
            return DatePicker.h5(picker, context, state, timestamp, zone, formatter, count, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        }
    }
}
