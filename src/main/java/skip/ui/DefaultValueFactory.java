/*
 * Supplies values on demand as a Kotlin Function0: invoke takes no argument and returns the result
 * of one of thirty zero-argument static factories, chosen by classId. classId is fixed at
 * construction, so an instance always calls the same factory, and no state is kept between calls.
 * Ids 0 to 10 go to AccessibilityRotorEntry, ids 11 to 17 go to several other types, and ids from
 * 18 upward go to EnvironmentValues.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    /**
     * Only read by invoke; ids 0 to 28 have their own case, and every other id, negative ones
     * included, falls to EnvironmentValues.V().
     */
    public final int classId;

    public DefaultValueFactory(final int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Each call re-runs the chosen factory instead of caching its result, so repeated invokes
        // return whatever that factory returns at the time of the call.
        switch (this.classId) {
            case 0: {
                return AccessibilityRotorEntry.f();
            }
            case 1: {
                return AccessibilityRotorEntry.h();
            }
            case 2: {
                return AccessibilityRotorEntry.a();
            }
            case 3: {
                return AccessibilityRotorEntry.d();
            }
            case 4: {
                return AccessibilityRotorEntry.i();
            }
            case 5: {
                return AccessibilityRotorEntry.c();
            }
            case 6: {
                return AccessibilityRotorEntry.e();
            }
            case 7: {
                return AccessibilityRotorEntry.b();
            }
            case 8: {
                return AccessibilityRotorEntry.k();
            }
            case 9: {
                return AccessibilityRotorEntry.j();
            }
            case 10: {
                return AccessibilityRotorEntry.g();
            }
            case 11: {
                return AndroidCompositionBoundary.K4();
            }
            case 12: {
                return AnimationKt.k();
            }
            case 13: {
                return AnimationKt.j();
            }
            case 14: {
                return BridgedButtonStyle.a();
            }
            case 15: {
                return Button.c5();
            }
            case 16: {
                return Button.Companion.e();
            }
            case 17: {
                return DismissAction.a();
            }
            case 18: {
                return EnvironmentValues.L0();
            }
            case 19: {
                return EnvironmentValues.t();
            }
            case 20: {
                return EnvironmentValues.o0();
            }
            case 21: {
                return EnvironmentValues.n1();
            }
            case 22: {
                return EnvironmentValues.J1();
            }
            case 23: {
                return EnvironmentValues.p0();
            }
            case 24: {
                return EnvironmentValues.N0();
            }
            case 25: {
                return EnvironmentValues.W1();
            }
            case 26: {
                return EnvironmentValues.h();
            }
            case 27: {
                return EnvironmentValues.w();
            }
            case 28: {
                return EnvironmentValues.a2();
            }
            // Also reached by an unexpected id, so a mistyped classId quietly yields this
            // EnvironmentValues value rather than an error.
            default: {
                return EnvironmentValues.V();
            }
        }
    }
}
