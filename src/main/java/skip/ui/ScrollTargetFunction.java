/*
 * Pairs a ScrollTarget with a one-argument function. For kind 0 the argument is a CGRect passed to
 * ScrollTarget.withRect. For any other kind it is a UnitPoint anchor passed to withAnchor.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.CGRect;

public final class ScrollTargetFunction implements Function1 {
    public final int kind;
    public final ScrollTarget target;

    public ScrollTargetFunction(final ScrollTarget target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch(kind) {
            case 0:
                return ScrollTarget.withRect(target, (CGRect) p1);
            default:
                return ScrollTarget.withAnchor(target, (UnitPoint) p1);
        }
    }
}
