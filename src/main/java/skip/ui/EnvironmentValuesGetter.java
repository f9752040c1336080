/*
 * Exposes thirty parameterless static EnvironmentValues routines as no-argument functions, one per
 * kind, so each can be stored or passed where a Function0 is expected. Only kind is captured, so
 * every call with the same kind reaches the same routine and returns whatever that routine
 * returns.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class EnvironmentValuesGetter implements Function0 {
    public final int kind;

    public EnvironmentValuesGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Plain switch lookup: for example, kind 5 calls Y1, while kind 29 or any unlisted value,
        // including negatives, calls u.
        switch (this.kind) {
            case 0: return EnvironmentValues.P();
            case 1: return EnvironmentValues.l();
            case 2: return EnvironmentValues.H0();
            case 3: return EnvironmentValues.A0();
            case 4: return EnvironmentValues.K();
            case 5: return EnvironmentValues.Y1();
            case 6: return EnvironmentValues.c1();
            case 7: return EnvironmentValues.n0();
            case 8: return EnvironmentValues.v1();
            case 9: return EnvironmentValues.X0();
            case 10: return EnvironmentValues.n();
            case 11: return EnvironmentValues.I();
            case 12: return EnvironmentValues.B0();
            case 13: return EnvironmentValues.p1();
            case 14: return EnvironmentValues.O1();
            case 15: return EnvironmentValues.Q0();
            case 16: return EnvironmentValues.v();
            case 17: return EnvironmentValues.F1();
            case 18: return EnvironmentValues.R0();
            case 19: return EnvironmentValues.S0();
            case 20: return EnvironmentValues.k1();
            case 21: return EnvironmentValues.y0();
            case 22: return EnvironmentValues.c0();
            case 23: return EnvironmentValues.i();
            case 24: return EnvironmentValues.m1();
            case 25: return EnvironmentValues.f();
            case 26: return EnvironmentValues.C();
            case 27: return EnvironmentValues.h1();
            case 28: return EnvironmentValues.b1();
            default: return EnvironmentValues.u();
        }
    }
}
