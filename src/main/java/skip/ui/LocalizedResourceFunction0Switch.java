/*
 * Zero-argument function that captures a LocalizedStringResource and, when called, passes it to
 * one static helper chosen by caseIndex. The helpers belong to the same sixteen control types used
 * by the localized-key switch.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

import skip.foundation.LocalizedStringResource;

// MARK: - Consolidated localized-resource Function0 switch selection.
public final class LocalizedResourceFunction0Switch implements Function0 {
    /**
     * Valid cases are 0 to 26 plus the default, so 27 and any out-of-range value call Toggle.S4.
     */
    public final int caseIndex;
    public final LocalizedStringResource resource;

    public LocalizedResourceFunction0Switch(LocalizedStringResource resource, int caseIndex) {
        this.caseIndex = caseIndex;
        this.resource = resource;
    }

    @Override public Object invoke() {
        switch (this.caseIndex) {
            case 0: return Button.f5(resource);
            case 1: return Button.N4(resource);
            case 2: return DatePicker.M4(resource);
            case 3: return DatePicker.K4(resource);
            case 4: return DisclosureGroup.S4(resource);
            case 5: return DisclosureGroup.O4(resource);
            case 6: return Label.g5(resource);
            case 7: return Label.n5(resource);
            // Indexes do not line up with the localized-key switch: LabeledContent has only one
            // entry here, so from Link onward each type sits one lower, e.g. Link is 9 here but 10
            // there.
            case 8: return LabeledContent.b5(resource);
            case 9: return Link.J4(resource);
            case 10: return Menu.Z4(resource);
            case 11: return Menu.Y4(resource);
            case 12: return NavigationLink.X4(resource);
            case 13: return NavigationLink.N4(resource);
            case 14: return Picker.p5(resource);
            case 15: return ProgressView.J4(resource);
            case 16: return Section.p0(resource);
            case 17: return SecureField.N4(resource);
            case 18: return ShareLink.S4(resource);
            case 19: return ShareLink.O4(resource);
            // Stepper again spans five consecutive indexes, here 20 to 24.
            case 20: return Stepper.Q5(resource);
            case 21: return Stepper.k5(resource);
            case 22: return Stepper.z5(resource);
            case 23: return Stepper.v5(resource);
            case 24: return Stepper.g5(resource);
            case 25: return TextField.U4(resource);
            case 26: return Toggle.a5(resource);
            default: return Toggle.S4(resource);
        }
    }
}
