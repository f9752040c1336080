/*
 * Adapts an Angle and a StateMutationTransaction into a three-argument Kotlin function, so the
 * pair can be passed where a render callback is expected. Each call goes to one of two View
 * rendering methods, chosen by the kind fixed at construction.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

import skip.model.StateMutationTransaction;

public final class AngleTransactionFunction implements Function3 {
    public final int kind;
    public final Angle angle;
    public final StateMutationTransaction transaction;

    public AngleTransactionFunction(final Angle angle, final StateMutationTransaction transaction, final int kind) {
        this.kind = kind;
        this.angle = angle;
        this.transaction = transaction;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // The third argument is unboxed with intValue, so a null value throws NullPointerException
        // before either method runs. Kind 0 selects renderWithAngle, and every other value,
        // including negatives, selects renderWithAngleSecondary.
        switch(kind) {
            case 0:
                return View.renderWithAngle(angle, transaction, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
            default:
                return View.renderWithAngleSecondary(angle, transaction, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
    }
}
