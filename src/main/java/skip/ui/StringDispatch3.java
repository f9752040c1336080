/*
 * Captures one String and forwards it, with a ComposeContext, Composer and Integer, to one of
 * eight string-composing helpers on Stepper, TextField, Toggle or View. Every target takes the
 * same argument shape, so instances differ only in kind and text.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class StringDispatch3 implements Function3 {
    // Selects which call invoke makes
    public final int kind;
    /**
     * First argument of every target; whatever the constructor got, null included, is passed on.
     */
    public final String text;

    public StringDispatch3(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Codes group by owner: 0 to 2 go to Stepper, 3 to TextField, 4 and 5 to Toggle, and 6 to
        // View.composeString.
        switch (this.kind) {
            case 0: return Stepper.composeString(this.text, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 1: return Stepper.composeText(this.text, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 2: return Stepper.composeTitle(this.text, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 3: return TextField.composeString(this.text, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 4: return Toggle.composeString(this.text, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 5: return Toggle.composeText(this.text, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 6: return View.composeString(this.text, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            // Code 7 and any value outside 0 to 6 reach View.composeText.
            default: return View.composeText(this.text, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
        }
    }
}
