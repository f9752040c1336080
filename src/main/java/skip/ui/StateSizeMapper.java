/*
 * Feeds a size change into a captured state through one of three List size handlers, chosen by
 * kind. The handlers cover the header, the footer and each row.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class StateSizeMapper implements Function1 {
    public final androidx.compose.runtime.a1 state;
    public final int kind;

    public StateSizeMapper(final androidx.compose.runtime.a1 state, final int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object size) {
        // The size argument is cast before dispatch. Kind 2 and any value other than 0 or 1 report
        // a row size change.
        switch (kind) {
            case 0: return List.onHeaderSizeChanged(state, (androidx.compose.ui.unit.l) size);
            case 1: return List.onFooterSizeChanged(state, (androidx.compose.ui.unit.l) size);
            default: return List.onRowSizeChanged(state, (androidx.compose.ui.unit.l) size);
        }
    }
}
