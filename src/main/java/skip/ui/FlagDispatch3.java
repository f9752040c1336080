/*
 * A three-argument function that carries one boolean flag. Invoke passes the flag first, then the
 * three call arguments cast to what the chosen target takes, to one of four static helpers on
 * DisabledModifier, SubcomposeAsyncImageModifier or View.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class FlagDispatch3 implements Function3 {
    // Selects which call invoke makes
    public final int kind;
    /**
     * Passed unchanged as the first argument of every target.
     */
    public final boolean flag;

    public FlagDispatch3(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Only kind 2 expects a ComposeContext as its first argument; the other kinds expect
        // EnvironmentValues. Any value above 2 or below 0 reaches View.applyFlag.
        switch (this.kind) {
            case 0: return DisabledModifier.applyDisabled(this.flag, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 1: return SubcomposeAsyncImageModifier.applyFlag(this.flag, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 2: return View.composeFlag(this.flag, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            default: return View.applyFlag(this.flag, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
        }
    }
}
