/*
 * Holds the arguments of a Button.Companion composable call as a two-argument Kotlin function. The
 * Compose runtime calls invoke with a Composer and boxed change flags, and invoke replays the call
 * with those two appended. Kind chooses between the plain button and the labeled button.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final Button.Companion companion;
    public final View view;
    public final ComposeContext context;
    public final ButtonRole role;
    public final boolean arg4;
    public final Function0 action;
    public final int arg6, arg7;

    public ButtonContentLambda(Button.Companion companion, View view, ComposeContext context, ButtonRole role, boolean arg4, Function0 action, int arg6, int arg7, int kind) {
        this.kind = kind;
        this.companion = companion;
        this.view = view;
        this.context = context;
        this.role = role;
        this.arg4 = arg4;
        this.action = action;
        this.arg6 = arg6;
        this.arg7 = arg7;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches get the same captured values in the same order, so only the target method
        // differs. Any kind other than 0 takes the labeled path. A null or non-Integer changed
        // fails at the cast or at unboxing.
        switch (kind) {
            case 0:
                return Button.Companion.recomposeButton(companion, view, context, role, arg4, action, arg6, arg7, (Composer)composer, (Integer)changed);
            default:
                return Button.Companion.recomposeLabeledButton(companion, view, context, role, arg4, action, arg6, arg7, (Composer)composer, (Integer)changed);
        }
    }
}
