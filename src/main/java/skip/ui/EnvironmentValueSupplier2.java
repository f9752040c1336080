/*
 * Zero-argument Kotlin function whose only state is an index fixed at construction; each invoke
 * maps that index to one static no-argument call on EnvironmentValues, Menu, NavigationKt or
 * NavigationStack and returns its result unchanged. Because the index is final, one instance can
 * be invoked any number of times and reaches the same target every time.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class EnvironmentValueSupplier2 implements Function0 {
    /**
     * Selector for the switch in invoke: 0 through 28 each name a target, and anything else
     * reaches the default branch.
     */
    public final int index;

    public EnvironmentValueSupplier2(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 21 read from EnvironmentValues, 22 to 25 from Menu, 26 from NavigationKt, and
        // 27 and 28 from NavigationStack; for example, index 3 returns whatever
        // EnvironmentValues.R() returns.
        switch (index) {
            case 0:
                return EnvironmentValues.F0();
            case 1:
                return EnvironmentValues.C0();
            case 2:
                return EnvironmentValues.v0();
            case 3:
                return EnvironmentValues.R();
            case 4:
                return EnvironmentValues.a();
            case 5:
                return EnvironmentValues.B1();
            case 6:
                return EnvironmentValues.C1();
            case 7:
                return EnvironmentValues.z();
            case 8:
                return EnvironmentValues.D1();
            case 9:
                return EnvironmentValues.S();
            case 10:
                return EnvironmentValues.V1();
            case 11:
                return EnvironmentValues.P0();
            case 12:
                return EnvironmentValues.r1();
            case 13:
                return EnvironmentValues.Q();
            case 14:
                return EnvironmentValues.E0();
            case 15:
                return EnvironmentValues.L1();
            case 16:
                return EnvironmentValues.m0();
            case 17:
                return EnvironmentValues.T0();
            case 18:
                return EnvironmentValues.e1();
            case 19:
                return EnvironmentValues.f0();
            case 20:
                return EnvironmentValues.Z1();
            case 21:
                return EnvironmentValues.u0();
            case 22:
                return Menu.U4();
            case 23:
                return Menu.P4();
            case 24:
                return ((Menu.Companion) null).v();
            case 25:
                return ((Menu.Companion) null).h();
            case 26:
                return NavigationKt.a();
            case 27:
                return NavigationStack.T5();
            case 28:
                return NavigationStack.N4();
            // Any index outside 0 to 28, such as 29 or -1, lands here and calls
            // NavigationStack.Y4.
            default:
                return NavigationStack.Y4();
        }
    }
}
