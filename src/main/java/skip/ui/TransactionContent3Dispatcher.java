/*
 * Captures a double value and a StateMutationTransaction and serves them to six View routines that
 * also take a ComposeContext, a Composer and a changed integer. The context arrives as the first
 * call argument rather than at construction, so one dispatcher can render into whichever context
 * the caller supplies.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.model.StateMutationTransaction;

public final class TransactionContent3Dispatcher implements Function3 {
    public final int kind;
    public final double value;
    public final StateMutationTransaction transaction;

    public TransactionContent3Dispatcher(double value, StateMutationTransaction transaction, int kind) {
        this.kind = kind;
        this.value = value;
        this.transaction = transaction;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ComposeContext ctx = (ComposeContext)p0;
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        double value = this.value;
        StateMutationTransaction transaction = this.transaction;
        // Kinds 0 through 4 select A4, s2, Q2, e1 and p3 in order; 5 and every other value select
        // H0.
        switch (this.kind) {
            case 0: return View.A4(value, transaction, ctx, composer, changed);
            case 1: return View.s2(value, transaction, ctx, composer, changed);
            case 2: return View.Q2(value, transaction, ctx, composer, changed);
            case 3: return View.e1(value, transaction, ctx, composer, changed);
            case 4: return View.p3(value, transaction, ctx, composer, changed);
            default: return View.H0(value, transaction, ctx, composer, changed);
        }
    }
}
