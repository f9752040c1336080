/*
 * Captures seven values as a two-argument composable function. The Compose runtime supplies a
 * Composer and boxed change flags, and kind sends everything either to a NavigationStack entry's
 * content or to the Navigator's navigation content.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import skip.lib.Dictionary;

public final class NavigationLambda implements Function2 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    /**
     * These fields are typed Object because the two kinds store different types in the same slots.
     * For example, arg0 is a NavigationStack for kind 0 and a Navigator otherwise. Only the casts
     * in invoke enforce the pairing.
     */
    public final Object arg0, arg1, arg2, arg3, arg4, arg5;
    public final int arg6;

    public NavigationLambda(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int a6, int kind) {
        this.kind = kind;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.arg4 = a4;
        this.arg5 = a5;
        this.arg6 = a6;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        switch (kind) {
            case 0:
                return NavigationStack.entryContent((NavigationStack)arg0, (androidx.compose.runtime.d1) arg1, (androidx.compose.runtime.d1)arg2, (NavigationEntryArguments)arg3, (ComposeContext)arg4, (Function3)arg5, arg6, (Composer)a0, (Integer)a1);
            // Every kind other than 0 reads arg3 and arg4 as two Binding values and arg5 as a
            // platform l2.
            default:
                return Navigator.navigationContent((Navigator)arg0, (androidx.navigation3.runtime.f)arg1, (Dictionary)arg2, (Binding)arg3, (Binding)arg4, (androidx.compose.ui.platform.l2)arg5, arg6, (Composer)a0, (Integer)a1);
        }
    }
}
