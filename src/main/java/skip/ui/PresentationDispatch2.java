/*
 * Turns a Function0, a Function2 and an int into a composable two-argument callback. invoke adds
 * the Composer and changed value taken from its arguments and passes all five to a static target.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback dispatching to DatePickerKt (kind 0) or PresentationKt (other kinds).
 */
public final class PresentationDispatch2 implements Function2 {
    public final Function0 titleProvider;
    public final Function2 contentBuilder;
    /**
     * Passed to the target unchanged as its third argument; nothing here checks its range.
     */
    public final int count;
    public final int kind;

    public PresentationDispatch2(Function0 titleProvider, Function2 contentBuilder, int count, int kind) {
        this.kind = kind;
        this.titleProvider = titleProvider;
        this.contentBuilder = contentBuilder;
        this.count = count;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        Function0 titleProvider = this.titleProvider;
        Function2 contentBuilder = this.contentBuilder;
        int count = this.count;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;

        // Kind 0 calls DatePickerKt.b, and every other kind calls PresentationKt.G with the
        // identical argument list, so the two branches differ only in which target receives the
        // values.
        switch (kind) {
            case 0: return DatePickerKt.b(titleProvider, contentBuilder, count, composer, changed);
            default: return PresentationKt.G(titleProvider, contentBuilder, count, composer, changed);
        }
    }
}
