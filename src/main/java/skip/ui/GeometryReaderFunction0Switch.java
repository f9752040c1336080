/*
 * Zero-argument function bound to a GeometryReaderState that, each time it is invoked, runs one of
 * three static GeometryReaderState helpers fixed by caseIndex and returns that helper's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

// MARK: - Consolidated GeometryReader Function0 switch selection.
public final class GeometryReaderFunction0Switch implements Function0 {
    public final int caseIndex;
    public final GeometryReaderState state;

    public GeometryReaderFunction0Switch(GeometryReaderState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override public Object invoke() {
        switch (this.caseIndex) {
            case 0: return GeometryReaderState.c(state);
            case 1: return GeometryReaderState.b(state);
            // Index 2 and any other unmatched value both call helper a.
            default: return GeometryReaderState.a(state);
        }
    }
}
