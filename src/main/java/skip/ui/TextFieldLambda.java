package skip.ui;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.jvm.functions.Function1;

/**
 * One adapter serves every keyboard action. kind selects Done, Go, Next, Previous, Search or Send
 * in that order. All six receive the same focus object and submit state.
 */
public final class TextFieldLambda implements Function1 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final androidx.compose.ui.focus.k arg0;
    public final OnSubmitState arg1;

    public TextFieldLambda(androidx.compose.ui.focus.k a0, OnSubmitState a1, int kind) {
        this.kind = kind;
        this.arg0 = a0;
        this.arg1 = a1;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return TextFieldKt.onDoneAction(arg0, arg1, (KeyboardActionScope)p1);
            case 1:
                return TextFieldKt.onGoAction(arg0, arg1, (KeyboardActionScope)p1);
            case 2:
                return TextFieldKt.onNextAction(arg0, arg1, (KeyboardActionScope)p1);
            case 3:
                return TextFieldKt.onPreviousAction(arg0, arg1, (KeyboardActionScope)p1);
            case 4:
                return TextFieldKt.onSearchAction(arg0, arg1, (KeyboardActionScope)p1);
            // Kind 5 and any out-of-range kind are treated as Send.
            default:
                return TextFieldKt.onSendAction(arg0, arg1, (KeyboardActionScope)p1);
        }
    }
}
