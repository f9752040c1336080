/*
 * Holds a Function3 and an HStack and exposes them as a three-argument function of
 * EnvironmentValues, a Composer and an int, which invoke hands together with the captured pair to
 * one of four static HStack methods chosen by index.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class HStackBodyFunction implements kotlin.jvm.functions.Function3 {
    public final int index;
    public final HStack stack;
    public final Function3 function;

    public HStackBodyFunction(Function3 function, HStack stack, int index) {
        this.index = index;
        this.function = function;
        this.stack = stack;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Indexes 0, 1 and 2 pick U4, N4 and R4, and any other value picks Y4; argument order is
        // the same in every branch, so only the target differs.
        switch (index) {
            case 0:
                return HStack.U4(this.function, this.stack, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            case 1:
                return HStack.N4(this.function, this.stack, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            case 2:
                return HStack.R4(this.function, this.stack, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            default:
                return HStack.Y4(this.function, this.stack, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
    }
}
