/*
 * Captures a Picker, its ComposeContext and an int index as a two-argument Kotlin function.
 * invoke() calls Picker.L4 for variant 0 and Picker.k5 otherwise, with the caller's Composer and
 * unboxed Integer after the captured values.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class PickerComposer implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final Picker picker;
    public final ComposeContext context;
    public final int index;

    public PickerComposer(Picker picker, ComposeContext context, int index, int variant) {
        this.variant = variant;
        this.picker = picker;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
        case 0: {
            // Both branches pass identical arguments, so only the variant number decides between
            // L4 and k5.
            return Picker.L4(picker, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        default: {
            return Picker.k5(picker, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        }
    }
}
