/*
 * Turns IME keyboard actions into text-field handling. Each instance holds a focus object and the
 * OnSubmitState and is registered as the callback for one keyboard action. When the keyboard
 * fires, invoke passes both values and the KeyboardActionScope to the TextFieldKt handler for that
 * action.
 */
package skip.ui;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.jvm.functions.Function1;

public final class TextFieldLambda implements Function1 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    /**
     * Every handler receives the same focus and submit state, so several instances built from the
     * same pair, with different kinds, act on one field.
     */
    public final androidx.compose.ui.focus.k focus;
    public final OnSubmitState submitState;

    public TextFieldLambda(androidx.compose.ui.focus.k focus, OnSubmitState submitState, int kind) {
        this.kind = kind;
        this.focus = focus;
        this.submitState = submitState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return TextFieldKt.onDoneAction(focus, submitState, (KeyboardActionScope)p1);
            case 1:
                return TextFieldKt.onGoAction(focus, submitState, (KeyboardActionScope)p1);
            case 2:
                return TextFieldKt.onNextAction(focus, submitState, (KeyboardActionScope)p1);
            case 3:
                return TextFieldKt.onPreviousAction(focus, submitState, (KeyboardActionScope)p1);
            case 4:
                return TextFieldKt.onSearchAction(focus, submitState, (KeyboardActionScope)p1);
            // Kind 5 selects the send action. Any unlisted kind is also treated as send, so a
            // wrong kind still submits rather than failing.
            default:
                return TextFieldKt.onSendAction(focus, submitState, (KeyboardActionScope)p1);
        }
    }
}
