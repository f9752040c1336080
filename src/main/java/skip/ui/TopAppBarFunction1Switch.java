/*
 * One-argument function holding Material3TopAppBarOptions. It passes those options, together with
 * a Material3 value whose type depends on the case, to one of three static helpers.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

// MARK: - Consolidated top app bar Function1 switch selection.
public final class TopAppBarFunction1Switch implements Function1 {
    public final int caseIndex;
    public final Material3TopAppBarOptions options;

    public TopAppBarFunction1Switch(Material3TopAppBarOptions options, int caseIndex) {
        this.caseIndex = caseIndex;
        this.options = options;
    }

    @Override public Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: return Material3TopAppBarOptions.a(options, (androidx.compose.material3.h4)p1);
            case 1: return Material3TopAppBarOptions.b(options, (androidx.compose.material3.xa)p1);
            // Index 2 and any other value land here, so p1 must then be the type cast below or
            // null.
            default: return Material3TopAppBarOptions.c(options, (androidx.compose.material3.ua)p1);
        }
    }
}
