/*
 * Three-argument Kotlin function that binds one LocalizedStringKey. On each call it forwards the
 * key, along with the incoming ComposeContext, Composer and Integer, to a static helper on one of
 * sixteen control types, from Button to Toggle. caseIndex fixes the helper once at construction,
 * so one key object can back several instances that differ only in index. Both fields are final,
 * so every call on one instance passes the same key to the same helper.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

// MARK: - Consolidated localized-key Function3 switch selection.
public final class LocalizedKeyFunction3Switch implements Function3 {
    /**
     * Indexes are grouped by control type in alphabetical order. Stepper holds five (21 to 25);
     * Link, Picker, ProgressView, Section, SecureField and TextField hold one each; the remaining
     * types hold two, with Toggle's second helper on the default.
     */
    public final int caseIndex;
    /**
     * Passed first to every helper; invoke never reads or checks it, so a null key reaches the
     * helper as it is.
     */
    public final LocalizedStringKey key;

    public LocalizedKeyFunction3Switch(LocalizedStringKey key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
    }

    /**
     * All branches share one shape, so a new case needs only a new index and callee. p1 must be a
     * ComposeContext, p2 a Composer and p3 an Integer, and a null p3 passes the
     * cast. Any index outside 0 to 27 calls Toggle.R4 rather than throwing.
     */
    @Override public Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            // Example: an instance built with caseIndex 0 calls Button.d5 on every invocation, and
            // one built with 1 calls Button.W4 with the same key.
            case 0: return Button.d5(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 1: return Button.W4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 2: return DatePicker.Y4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 3: return DatePicker.N4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 4: return DisclosureGroup.g5(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 5: return DisclosureGroup.d5(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 6: return Label.P4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 7: return Label.Z4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 8: return LabeledContent.O4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 9: return LabeledContent.R4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 10: return Link.Q4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 11: return Menu.M4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 12: return Menu.O4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 13: return NavigationLink.W4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 14: return NavigationLink.J4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 15: return Picker.d5(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 16: return ProgressView.S4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 17: return Section.J4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 18: return SecureField.L4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 19: return ShareLink.c5(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 20: return ShareLink.h5(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 21: return Stepper.h5(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 22: return Stepper.R4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            // Indexes are positional numbers used by whoever constructs instances, so a new helper
            // belongs at 28 or above; inserting one mid-list would shift Stepper's 21 to 25 and
            // every later entry.
            case 23: return Stepper.e5(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 24: return Stepper.P4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 25: return Stepper.Z4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 26: return TextField.J4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            case 27: return Toggle.Q4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
            default: return Toggle.R4(key, (ComposeContext)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        }
    }
}
