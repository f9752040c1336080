/*
 * Captures a Compose state holder and a ComposeContext as a three-argument Kotlin function.
 * invoke() unboxes p1, casts p2 to Composer and unboxes p3, then calls TabView.o5 for variant 0 or
 * TabView.U4 for any other variant.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class TabViewBuilder implements Function3 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final androidx.compose.runtime.d1 state;
    public final ComposeContext context;

    public TabViewBuilder(androidx.compose.runtime.d1 state, ComposeContext context, int variant) {
        this.variant = variant;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
        case 0: {
            // p1 and p3 are both unboxed with intValue(), so a null in either position throws
            // NullPointerException before TabView runs.
            return TabView.o5(state, context, ((Integer) p1).intValue(), (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        default: {
            return TabView.U4(state, context, ((Integer) p1).intValue(), (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        }
    }
}
