/*
 * Captures a ProgressView, a ComposeContext and an int for a composable two-argument callback. The
 * callback forwards them, followed by the Composer and changed value, to one of three ProgressView
 * methods.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

/**
 * Composable callback dispatch for ProgressView, chosen by kind.
 */
public final class ProgressDispatch2 implements Function2 {
    public final ProgressView view;
    public final ComposeContext context;
    public final int index;
    public final int kind;

    public ProgressDispatch2(ProgressView view, ComposeContext context, int index, int kind) {
        this.kind = kind;
        this.view = view;
        this.context = context;
        this.index = index;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        ProgressView view = this.view;
        ComposeContext context = this.context;
        // The index field becomes the third target argument unchanged; only its local name
        // differs.
        int flags = this.index;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;

        // Kinds 0 and 1 match directly; 2 and any other value reach ProgressView.N4.
        switch (kind) {
            case 0: return ProgressView.L4(view, context, flags, composer, changed);
            case 1: return ProgressView.M4(view, context, flags, composer, changed);
            default: return ProgressView.N4(view, context, flags, composer, changed);
        }
    }
}
