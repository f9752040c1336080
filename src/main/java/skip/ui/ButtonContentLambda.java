package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shares one set of captured button state between plain and labeled button recomposition. Only
 * kind decides which is used.
 */
public final class ButtonContentLambda implements Function2 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final Button.Companion arg0;
    public final View arg1;
    public final ComposeContext arg2;
    public final ButtonRole arg3;
    public final boolean arg4;
    public final Function0 arg5;
    /**
     * These two ints are forwarded unchanged to the recompose call after the Function0.
     */
    public final int arg6, arg7;

    public ButtonContentLambda(Button.Companion a0, View a1, ComposeContext a2, ButtonRole a3, boolean a4, Function0 a5, int a6, int a7, int kind) {
        this.kind = kind;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.arg4 = a4;
        this.arg5 = a5;
        this.arg6 = a6;
        this.arg7 = a7;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        switch (kind) {
            case 0:
                return Button.Companion.recomposeButton(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, (Composer)a0, (Integer)a1);
            // Any nonzero kind recomposes the labeled variant.
            default:
                return Button.Companion.recomposeLabeledButton(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, (Composer)a0, (Integer)a1);
        }
    }
}
