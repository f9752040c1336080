/*
 * Turns a LocalizedStringKey into a no-argument function. When called, it passes the key to one of
 * thirty title or label builders on Button, DatePicker, Label, Stepper, Toggle and other controls,
 * chosen by kind, and returns what that builder returns. The builder runs on each call, not at
 * construction.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class LocalizedStringDispatch0 implements Function0 {
    // Selects which call invoke makes
    public final int kind;
    /**
     * The only value passed to the target; stored as given.
     */
    public final LocalizedStringKey key;

    public LocalizedStringDispatch0(LocalizedStringKey key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // A control with two entries takes titleLabel first and titleText second, e.g. 0 and 1 for
        // Button, 2 and 3 for DatePicker. GroupBox, Link, Picker, ProgressView, Section,
        // SecureField and TextField have one code each, and Stepper owns 22 to 26.
        switch (this.kind) {
            case 0: return Button.titleLabel(this.key);
            case 1: return Button.titleText(this.key);
            case 2: return DatePicker.titleLabel(this.key);
            case 3: return DatePicker.titleText(this.key);
            case 4: return DisclosureGroup.titleLabel(this.key);
            case 5: return DisclosureGroup.titleText(this.key);
            case 6: return GroupBox.titleLabel(this.key);
            case 7: return Label.titleLabel(this.key);
            case 8: return Label.titleText(this.key);
            case 9: return LabeledContent.titleLabel(this.key);
            case 10: return LabeledContent.titleText(this.key);
            case 11: return Link.titleLabel(this.key);
            case 12: return Menu.titleLabel(this.key);
            case 13: return Menu.titleText(this.key);
            case 14: return NavigationLink.titleLabel(this.key);
            case 15: return NavigationLink.titleText(this.key);
            case 16: return Picker.titleLabel(this.key);
            case 17: return ProgressView.titleLabel(this.key);
            case 18: return Section.titleLabel(this.key);
            case 19: return SecureField.titleLabel(this.key);
            case 20: return ShareLink.titleLabel(this.key);
            case 21: return ShareLink.titleText(this.key);
            case 22: return Stepper.titleLabel(this.key);
            case 23: return Stepper.titleText(this.key);
            case 24: return Stepper.keyLabel(this.key);
            case 25: return Stepper.keyText(this.key);
            case 26: return Stepper.localizedLabel(this.key);
            case 27: return TextField.titleLabel(this.key);
            case 28: return Toggle.titleLabel(this.key);
            // Code 29 and any value outside 0 to 28 land here, so a mistyped code yields the
            // Toggle text builder instead of an error.
            default: return Toggle.titleText(this.key);
        }
    }
}
