/*
 * Holds a double and applies it, through one of four static routines chosen by kind, to the single
 * argument received at call time.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;
import skip.lib.Tuple2;

public final class ValueAction1 implements Function1 {
    public final int kind;
    public final double value;

    public ValueAction1(double value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 0 expects a Tuple2 while other kinds expect an InOut, so each case does its own
        // cast.
        Object state = p0;
        double value = this.value;
        switch (this.kind) {
            case 0: return Gradient.I4(value, (Tuple2)state);
            case 1: return View.t1(value, (InOut)state);
            case 2: return View.i(value, (InOut)state);
            default: return View.H2(value, (InOut)state);
        }
    }
}
