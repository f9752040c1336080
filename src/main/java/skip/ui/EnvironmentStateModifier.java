/*
 * Binds a stored d1 value to one of ten static helpers in List, NavigationStack,
 * SearchableModifier, SearchableStateModifier and Table, and exposes the result as a
 * three-argument Kotlin Function3 chosen by classId. For ids 0 to 8, invoke casts its first
 * argument to EnvironmentValues; for any other id it casts it to Boolean. It then passes the
 * Composer and an int as the remaining arguments.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class EnvironmentStateModifier implements Function3 {
    public final androidx.compose.runtime.d1 state;
    public final int classId;

    public EnvironmentStateModifier(final androidx.compose.runtime.d1 state, final int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The third argument is unboxed to int, so a null there throws NullPointerException and a
        // non-Integer throws ClassCastException.
        switch (this.classId) {
            case 0: {
                return List.Y5(this.state, (EnvironmentValues)o, (Composer)o2, (int)o3);
            }
            case 1: {
                return List.j6(this.state, (EnvironmentValues)o, (Composer)o2, (int)o3);
            }
            case 2: {
                return List.q6(this.state, (EnvironmentValues)o, (Composer)o2, (int)o3);
            }
            case 3: {
                return List.Z4(this.state, (EnvironmentValues)o, (Composer)o2, (int)o3);
            }
            case 4: {
                return NavigationStack.Z4(this.state, (EnvironmentValues)o, (Composer)o2, (int)o3);
            }
            case 5: {
                return SearchableModifier.a(this.state, (EnvironmentValues)o, (Composer)o2, (int)o3);
            }
            case 6: {
                return SearchableStateModifier.e(this.state, (EnvironmentValues)o, (Composer)o2, (int)o3);
            }
            case 7: {
                return Table.c5(this.state, (EnvironmentValues)o, (Composer)o2, (int)o3);
            }
            case 8: {
                return Table.I4(this.state, (EnvironmentValues)o, (Composer)o2, (int)o3);
            }
            // Unlike the other cases, the first argument here must be a Boolean, not
            // EnvironmentValues; this branch also catches every id outside 0 to 8.
            default: {
                return Table.Z4(this.state, (Boolean)o, (Composer)o2, (int)o3);
            }
        }
    }
}
