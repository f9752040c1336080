/*
 * Binds a State to a one-argument callback that forwards its argument to one of five static State
 * methods.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

/**
 * Function1 dispatch for State, chosen by kind.
 */
public final class StateDispatch1 implements Function1 {
    public final State state;
    public final int kind;

    public StateDispatch1(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override public final Object invoke(Object p1) {
        State state = this.state;

        // Only kind 3 casts p1 to d1, and the others pass it as Object. Kind 4 and every other
        // value reach State.e.
        switch (kind) {
            case 0: return State.a(state, p1);
            case 1: return State.d(state, p1);
            case 2: return State.b(state, p1);
            case 3: return State.c(state, (androidx.compose.runtime.d1) p1);
            default: return State.e(state, p1);
        }
    }
}
