/*
 * Wraps a Function3 so that a call with EnvironmentValues, a Composer and an Integer goes,
 * together with that function, to one of four VStack helpers: applyEnvironment, applyAlignment,
 * applySpacing or applyLayout.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class VStackDispatch3 implements Function3 {
    // Selects which call invoke makes
    public final int kind;
    /**
     * Stored as given and handed to the chosen helper on each call; invoke never calls it
     * directly.
     */
    public final Function3 function;

    public VStackDispatch3(Function3 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (this.kind) {
            case 0: return VStack.applyEnvironment(this.function, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 1: return VStack.applyAlignment(this.function, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 2: return VStack.applySpacing(this.function, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            // Code 3 and any out-of-range code select applyLayout.
            default: return VStack.applyLayout(this.function, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
        }
    }
}
