/*
 * Captures one string and renders it, as a function of context, Composer and changed flags,
 * through one of thirty text bodies across Button, DatePicker, DisclosureGroup, Label,
 * LabeledContent, Link, Menu, NavigationLink, Picker, ProgressView, Section, SecureField,
 * ShareLink and Stepper. Most controls have a pair of kinds, one handing the string to a text
 * method and one to a key-text method, so kind decides how the same string is taken. Every branch
 * forwards the same four values in the same order.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class TextLabelContent implements Function3 {
    // Selects which text body invoke renders.
    public final int kind;
    /**
     * The string is the only captured state, so every kind of an instance works from the same
     * text.
     */
    public final String text;

    public TextLabelContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kind codes map to methods by position; renumbering a case changes which method every
        // caller using that code reaches.
        switch (this.kind) {
            // Each branch casts its own arguments; a context, Composer or flags value of the wrong
            // type throws ClassCastException.
            case 0: return Button.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 1: return Button.titleKeyText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 2: return DatePicker.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 3: return DatePicker.titleKeyText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 4: return DisclosureGroup.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 5: return DisclosureGroup.titleKeyText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 6: return Label.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 7: return Label.titleKeyText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            // For kinds 8 to 11 the string goes to Label icon builders rather than title builders.
            case 8: return Label.systemImageIcon(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 9: return Label.systemImageIconForKey(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 10: return Label.imageIcon(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 11: return Label.imageIconForKey(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            // Kinds 12 and 13 pass the string to the Label title builders that also carry an
            // image.
            case 12: return Label.titleTextWithImage(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 13: return Label.titleKeyTextWithImage(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 14: return LabeledContent.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 15: return LabeledContent.titleKeyText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            // Kinds 16 and 17 use the string for the value side of LabeledContent rather than its
            // title.
            case 16: return LabeledContent.valueText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 17: return LabeledContent.valueTextForKey(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 18: return Link.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 19: return Menu.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 20: return Menu.titleKeyText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 21: return NavigationLink.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 22: return Picker.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 23: return ProgressView.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 24: return Section.headerText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 25: return SecureField.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 26: return ShareLink.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 27: return ShareLink.titleKeyText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 28: return Stepper.titleText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            // Kind 29 and any value outside 0 to 28 fall here.
            default: return Stepper.titleKeyText(this.text, (ComposeContext) p1, (Composer) p2, (Integer) p3);
        }
    }
}
