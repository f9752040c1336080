/*
 * Holds the full argument list of an alert or confirmation-dialog presentation as a two-argument
 * composable function. invoke appends the Composer and change flags supplied by the Compose
 * runtime and calls the presentation helper that kind selects.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PresentationLambda implements Function2 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final Text arg0;
    /**
     * Kept boxed so it can carry null through to the presentation helper, unlike arg7 and arg8,
     * which are plain ints.
     */
    public final Integer arg1;
    public final ComposeContext arg2;
    public final Binding arg3;
    public final java.util.List arg4;
    public final java.util.List arg5;
    public final Text arg6;
    public final int arg7, arg8;

    public PresentationLambda(Text a0, Integer a1, ComposeContext a2, Binding a3, java.util.List a4, java.util.List a5, Text a6, int a7, int a8, int kind) {
        this.kind = kind;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.arg4 = a4;
        this.arg5 = a5;
        this.arg6 = a6;
        this.arg7 = a7;
        this.arg8 = a8;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        // Both branches pass identical arguments in identical order, so one stored set of values
        // can drive either dialog style. Any kind other than 0 builds the confirmation dialog.
        switch (kind) {
            case 0:
                return PresentationKt.recomposeAlert(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, (Composer)a0, (Integer)a1);
            default:
                return PresentationKt.recomposeConfirmationDialog(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, (Composer)a0, (Integer)a1);
        }
    }
}
