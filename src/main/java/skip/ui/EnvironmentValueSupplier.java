/*
 * Exposes thirty zero-argument static methods of EnvironmentValues as Kotlin Function0 objects,
 * one per classId, so a caller can hold a single supplier and get the value later by calling
 * invoke. The id is fixed in the constructor and there is no other state, so an instance's
 * behaviour depends only on which method that id selects.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class EnvironmentValueSupplier implements Function0 {
    /**
     * Ids 0 to 28 each map to a distinct case; any other int, including negative numbers, is
     * treated like 29 and reaches EnvironmentValues.G0().
     */
    public final int classId;

    public EnvironmentValueSupplier(final int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: each invoke calls the selected method again, and the supplier adds no
        // memoisation of its own.
        switch (this.classId) {
            case 0: {
                return EnvironmentValues.T();
            }
            case 1: {
                return EnvironmentValues.F();
            }
            case 2: {
                return EnvironmentValues.I1();
            }
            case 3: {
                return EnvironmentValues.E1();
            }
            case 4: {
                return EnvironmentValues.D0();
            }
            case 5: {
                return EnvironmentValues.K0();
            }
            case 6: {
                return EnvironmentValues.s0();
            }
            case 7: {
                return EnvironmentValues.w1();
            }
            case 8: {
                return EnvironmentValues.o1();
            }
            case 9: {
                return EnvironmentValues.E();
            }
            case 10: {
                return EnvironmentValues.b2();
            }
            case 11: {
                return EnvironmentValues.a0();
            }
            case 12: {
                return EnvironmentValues.D();
            }
            case 13: {
                return EnvironmentValues.l1();
            }
            case 14: {
                return EnvironmentValues.y1();
            }
            case 15: {
                return EnvironmentValues.l0();
            }
            case 16: {
                return EnvironmentValues.d0();
            }
            case 17: {
                return EnvironmentValues.d();
            }
            case 18: {
                return EnvironmentValues.f1();
            }
            case 19: {
                return EnvironmentValues.V0();
            }
            case 20: {
                return EnvironmentValues.I0();
            }
            case 21: {
                return EnvironmentValues.c2();
            }
            case 22: {
                return EnvironmentValues.t1();
            }
            case 23: {
                return EnvironmentValues.i1();
            }
            case 24: {
                return EnvironmentValues.T1();
            }
            case 25: {
                return EnvironmentValues.g();
            }
            case 26: {
                return EnvironmentValues.N1();
            }
            case 27: {
                return EnvironmentValues.b0();
            }
            case 28: {
                return EnvironmentValues.W0();
            }
            // A wrong classId never fails here; it quietly returns this default, so an id outside
            // 0 to 28 shows up only as an unexpected value.
            default: {
                return EnvironmentValues.G0();
            }
        }
    }
}
