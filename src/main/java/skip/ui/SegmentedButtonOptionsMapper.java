/*
 * Wraps a Material3SegmentedButtonOptions instance as a one-argument function that updates a
 * single option per call. The kind chooses among the shape, selected state, border, colors,
 * enabled state and interaction source. The incoming value is cast to the type of that option
 * before being forwarded with the options instance.
 */
package skip.ui;

import androidx.compose.material3.k7;

import kotlin.jvm.functions.Function1;

public final class SegmentedButtonOptionsMapper implements Function1 {
    public final Material3SegmentedButtonOptions options;
    public final int kind;

    public SegmentedButtonOptionsMapper(final Material3SegmentedButtonOptions options, final int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        // Kind 5 and every out-of-range value update the interaction source.
        switch (kind) {
            case 0: return Material3SegmentedButtonOptions.updateShape(options, (androidx.compose.ui.graphics.b1) value);
            // Kinds 1 and 4 cast to Boolean, so they accept null but throw ClassCastException for
            // any other type.
            case 1: return Material3SegmentedButtonOptions.updateSelected(options, (Boolean) value);
            case 2: return Material3SegmentedButtonOptions.updateBorder(options, (androidx.compose.foundation.y) value);
            case 3: return Material3SegmentedButtonOptions.updateColors(options, (k7) value);
            case 4: return Material3SegmentedButtonOptions.updateEnabled(options, (Boolean) value);
            default: return Material3SegmentedButtonOptions.updateInteractionSource(options, (androidx.compose.foundation.interaction.l) value);
        }
    }
}
