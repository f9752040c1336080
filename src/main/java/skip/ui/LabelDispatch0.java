/*
 * Defers a call on a captured String: invoke takes no arguments and returns whatever the static
 * method selected by kind returns for that text. One class serves many views by mapping each kind
 * number to a different static method, so a caller must construct it with the number that matches
 * the method it wants.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

/** Function0 dispatch over a captured string for several views. */
public final class LabelDispatch0 implements Function0 {
    public final String text;
    public final int kind;

    public LabelDispatch0(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override public final Object invoke() {
        String text = this.text;

        // Kinds 0 through 28 each name one target, while 29 and any other value, including
        // negatives, call Stepper.N5. For example, kind 7 calls Label.V4(text) and kind 15 calls
        // LabeledContent.V4(text). Changing which method a number maps to changes the result for
        // every caller that already uses that number.
        switch (kind) {
            case 0: return Button.V4(text);
            case 1: return Button.X4(text);
            case 2: return DatePicker.e5(text);
            case 3: return DatePicker.S4(text);
            case 4: return DisclosureGroup.l5(text);
            case 5: return DisclosureGroup.P4(text);
            case 6: return GroupBox.I4(text);
            case 7: return Label.V4(text);
            case 8: return Label.o5(text);
            case 9: return Label.O4(text);
            case 10: return Label.S4(text);
            case 11: return Label.N4(text);
            case 12: return Label.l5(text);
            case 13: return Label.b5(text);
            case 14: return Label.J4(text);
            case 15: return LabeledContent.V4(text);
            case 16: return LabeledContent.J4(text);
            case 17: return LabeledContent.Y4(text);
            case 18: return LabeledContent.I4(text);
            case 19: return Link.M4(text);
            case 20: return Menu.b5(text);
            case 21: return Menu.T4(text);
            case 22: return NavigationLink.S4(text);
            case 23: return Picker.f5(text);
            case 24: return ProgressView.I4(text);
            case 25: return Section.I4(text);
            case 26: return SecureField.J4(text);
            case 27: return ShareLink.q5(text);
            case 28: return ShareLink.g5(text);
            default: return Stepper.N5(text);
        }
    }
}
