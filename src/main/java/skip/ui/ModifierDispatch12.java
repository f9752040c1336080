/*
 * Stores only a kind code and turns it into one of thirty one-argument functions, so one class
 * serves as default callback, semantics block, run mapper or date formatter for Stepper, TabView,
 * Text, TextEditor and TextField, plus toolbar and transition lookups. Nothing else is captured,
 * so two instances with the same kind forward identically.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.InOut;

public final class ModifierDispatch12 implements Function1 {
    // Selects which single-argument callback invoke forwards to.
    public final int kind;

    public ModifierDispatch12(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument's type follows kind: Boolean for 0 to 12, b0 for 13, 14 and 27,
        // ModifierProtocol for 15 and the default, InOut for 16, text runs for 17 to 20, Date for
        // 21 to 25, String for 26 and ToolbarCustomizationOptions for 28; a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            // Kinds 0 to 12 are the thirteen Stepper variants, each taking the editing-changed
            // flag as a Boolean.
            case 0: return Stepper.defaultEditingChangedLabel((Boolean) p1);
            case 1: return Stepper.defaultEditingChangedTitleKey((Boolean) p1);
            case 2: return Stepper.defaultEditingChangedTitle((Boolean) p1);
            case 3: return Stepper.defaultEditingChangedValueStep((Boolean) p1);
            case 4: return Stepper.defaultEditingChangedValueRange((Boolean) p1);
            case 5: return Stepper.defaultEditingChangedTitleKeyValueStep((Boolean) p1);
            case 6: return Stepper.defaultEditingChangedTitleValueStep((Boolean) p1);
            case 7: return Stepper.defaultEditingChangedTitleKeyValueRange((Boolean) p1);
            case 8: return Stepper.defaultEditingChangedTitleValueRange((Boolean) p1);
            case 9: return Stepper.defaultEditingChangedValueFormat((Boolean) p1);
            case 10: return Stepper.defaultEditingChangedTitleKeyValueFormat((Boolean) p1);
            case 11: return Stepper.defaultEditingChangedTitleValueFormat((Boolean) p1);
            case 12: return Stepper.defaultEditingChangedValueRangeFormat((Boolean) p1);
            // Kinds 13 and 14 hand the same argument type to two different TabView semantics
            // methods, for the bar and for an item.
            case 13: return TabView.tabBarSemantics((androidx.compose.ui.semantics.b0) p1);
            case 14: return TabView.tabItemSemantics((androidx.compose.ui.semantics.b0) p1);
            case 15: return TabView.isTabItemModifier((ModifierProtocol) p1);
            case 16: return Text.updateRuns((InOut) p1);
            // AttributedTextRun and TextRun each have a text kind and a style kind, 17 and 18
            // versus 19 and 20.
            case 17: return Text.attributedRunText((AttributedTextRun) p1);
            case 18: return Text.attributedRunStyle((AttributedTextRun) p1);
            case 19: return Text.runText((TextRun) p1);
            case 20: return Text.runStyle((TextRun) p1);
            // Kinds 21 to 25 pick among five Text.DateStyle formatters for the same Date argument.
            case 21: return Text.DateStyle.timeFormat((Date) p1);
            case 22: return Text.DateStyle.dateFormat((Date) p1);
            case 23: return Text.DateStyle.relativeFormat((Date) p1);
            case 24: return Text.DateStyle.offsetFormat((Date) p1);
            case 25: return Text.DateStyle.timerFormat((Date) p1);
            case 26: return TextEditor.onTextChange((String) p1);
            case 27: return TextField.fieldSemantics((androidx.compose.ui.semantics.b0) p1);
            case 28: return ((ToolbarCustomizationOptions.Companion) null).rawValueOf((ToolbarCustomizationOptions) p1);
            // Every kind outside 0 to 28 reaches this branch, so an unexpected code yields a
            // transition lookup rather than an error.
            default: return ((TransitionModifier.Companion) null).transitionOf((ModifierProtocol) p1);
        }
    }
}
