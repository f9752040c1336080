/*
 * Pairs a transform function and a Binding with an integer offset supplied at call time. It
 * forwards the three to a lazy routine chosen by kind: 0 LazyHGrid, 1 LazyHStack, 2 LazyVGrid,
 * anything else LazyVStack.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class LazyIntAction1Dispatcher implements Function1 {
    public final int kind;
    public final Function1 transform;
    public final Binding binding;

    public LazyIntAction1Dispatcher(Function1 transform, Binding binding, int kind) {
        this.kind = kind;
        this.transform = transform;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a non-null Integer; unboxing null throws NullPointerException.
        int offset = (Integer)p0;
        Function1 transform = this.transform;
        Binding binding = this.binding;
        switch (this.kind) {
            case 0: return LazyHGrid.P4(transform, binding, offset);
            case 1: return LazyHStack.M4(transform, binding, offset);
            case 2: return LazyVGrid.R4(transform, binding, offset);
            default: return LazyVStack.k5(transform, binding, offset);
        }
    }
}
