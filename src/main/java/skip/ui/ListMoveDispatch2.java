/*
 * A two-argument function bound to one d1 value. Kind 0 forwards two reorderable f values to
 * List.handleMove, and any other kind forwards two Integers to List.handleIndices.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class ListMoveDispatch2 implements Function2 {
    // Selects which call invoke makes
    public final int kind;
    /**
     * Shared first argument of both targets.
     */
    public final androidx.compose.runtime.d1 state;

    public ListMoveDispatch2(androidx.compose.runtime.d1 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: return List.handleMove(this.state, (org.burnoutcrew.reorderable.f) a, (org.burnoutcrew.reorderable.f) b);
            default: return List.handleIndices(this.state, (Integer) a, (Integer) b);
        }
    }
}
