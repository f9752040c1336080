/*
 * Binds an HStackRowScope to a three-Float callback, so row layout code can combine three Float
 * values within that scope. Kind 0 calls combineRowFloats0, and any other kind calls
 * combineRowFloats1.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class HStackRowAdapter3 implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final HStackRowScope rowScope;

    /**
     * The constructor accepts only HStackRowScopeInstance, while the field holds the wider
     * HStackRowScope type.
     */
    public HStackRowAdapter3(HStackRowScopeInstance rowScope, int kind) {
        this.kind = kind;
        this.rowScope = rowScope;
    }

    @Override public final Object invoke(Object a, Object b, Object c) {
        int kind = this.kind;
        Float a2 = (Float)a;
        Float b2 = (Float)b;
        Float c2 = (Float)c;
        HStackRowScope rowScope = this.rowScope;
        switch (kind) {
        case 0:
            return HStack.combineRowFloats0(rowScope, a2, b2, c2);
        default:
            return HStack.combineRowFloats1(rowScope, a2, b2, c2);
        }
    }
}
