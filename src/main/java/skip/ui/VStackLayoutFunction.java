/*
 * Binds a VStack column scope into a three-argument function whose arguments are all Float. It
 * forwards them in order to VStack.columnLayoutPrimary for kind 0 or to columnLayoutSecondary
 * otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class VStackLayoutFunction implements Function3 {
    public final int kind;
    /**
     * Declared as VStackColumnScope, although the constructor accepts only a
     * VStackColumnScopeInstance.
     */
    public final VStackColumnScope scope;

    public VStackLayoutFunction(final VStackColumnScopeInstance scope, final int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        switch(kind) {
            case 0:
                return VStack.columnLayoutPrimary(scope, (Float) p1, (Float) p2, (Float) p3);
            default:
                return VStack.columnLayoutSecondary(scope, (Float) p1, (Float) p2, (Float) p3);
        }
    }
}
