/*
 * Captures a Binding and two Function0 callbacks as composable dialog content that takes a
 * ComposeContext, a Composer and change flags. Kind chooses between a dialog and a confirmation
 * layout for the same captured values.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ViewBuilderLambda implements Function3 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final Binding arg0;
    public final Function0 arg1, arg2;

    public ViewBuilderLambda(Binding a0, Function0 a1, Function0 a2, int kind) {
        this.kind = kind;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
    }

    @Override
    public final Object invoke(Object a0, Object a1, Object a2) {
        switch (kind) {
            case 0:
                return View.dialogContent(arg0, arg1, arg2, (ComposeContext)a0, (Composer)a1, (Integer)a2);
            // Every kind other than 0 builds confirmation content from exactly the same three
            // captured values.
            default:
                return View.confirmationContent(arg0, arg1, arg2, (ComposeContext)a0, (Composer)a1, (Integer)a2);
        }
    }
}
