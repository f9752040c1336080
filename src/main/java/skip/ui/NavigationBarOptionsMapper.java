/*
 * Adapts one Material3NavigationBarOptions instance to a one-argument function that applies a
 * single option update. The kind chooses between updating the interaction source, the tonal
 * elevation or the colors.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class NavigationBarOptionsMapper implements Function1 {
    public final Material3NavigationBarOptions options;
    public final int kind;

    public NavigationBarOptionsMapper(final Material3NavigationBarOptions options, final int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        // Kind 2 and every other value outside 0 and 1 update the colors. Each case casts the
        // value first, so passing a value meant for another kind throws ClassCastException.
        switch (kind) {
            case 0: return Material3NavigationBarOptions.updateInteractionSource(options, (androidx.compose.foundation.interaction.l) value);
            case 1: return Material3NavigationBarOptions.updateTonalElevation(options, (androidx.compose.ui.unit.f) value);
            default: return Material3NavigationBarOptions.updateColors(options, (androidx.compose.material3.s5) value);
        }
    }
}
