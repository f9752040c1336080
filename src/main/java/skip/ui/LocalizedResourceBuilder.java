/*
 * Lets one LocalizedStringResource act as a three-argument Kotlin function that renders through
 * one of twenty-eight static methods. The targets are spread across Button, DatePicker,
 * DisclosureGroup, Label, LabeledContent, Link, Menu, NavigationLink, Picker, ProgressView,
 * Section, SecureField, ShareLink, Stepper, TextField and Toggle. The variant fixed at
 * construction picks the target. Each call casts p1 to ComposeContext and p2 to Composer, unboxes
 * p3, and puts the captured resource first. The chosen method's result is returned as is.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

import skip.foundation.LocalizedStringResource;

public final class LocalizedResourceBuilder implements Function3 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    /**
     * The same resource instance goes to whichever method variant selects, on every invoke() call.
     */
    public final LocalizedStringResource resource;

    public LocalizedResourceBuilder(LocalizedStringResource resource, int variant) {
        this.variant = variant;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Cases differ only in the class and static method called. The four arguments always
        // arrive in the order resource, context, composer, integer.
        switch (variant) {
        case 0: {
            // p3 is unboxed with intValue(), so a null throws NullPointerException. A wrong type
            // in any slot throws ClassCastException before the Button method runs.
            return Button.Z4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 1: {
            return Button.R4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 2: {
            // Variants 2 and 3 both target DatePicker and differ only in method name, I4 versus
            // J4. When a class has several variants, the method name is what separates them.
            return DatePicker.I4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 3: {
            return DatePicker.J4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 4: {
            return DisclosureGroup.i5(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 5: {
            return DisclosureGroup.Y4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 6: {
            return Label.m5(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 7: {
            return Label.L4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 8: {
            // LabeledContent, Link, Picker, ProgressView, Section, SecureField and TextField each
            // have exactly one variant here (8, 9, 14, 15, 16, 17 and 25).
            return LabeledContent.c5(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 9: {
            return Link.O4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 10: {
            return Menu.W4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 11: {
            return Menu.c5(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 12: {
            return NavigationLink.I4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 13: {
            return NavigationLink.Q4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 14: {
            return Picker.l5(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 15: {
            return ProgressView.P4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 16: {
            return Section.K4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 17: {
            return SecureField.M4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 18: {
            return ShareLink.i5(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 19: {
            return ShareLink.e5(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 20: {
            // Stepper owns five consecutive variants, 20 through 24, more than any other class in
            // this switch.
            return Stepper.N4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 21: {
            return Stepper.F5(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 22: {
            return Stepper.I4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 23: {
            return Stepper.O5(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 24: {
            return Stepper.O4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 25: {
            return TextField.S4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        case 26: {
            return Toggle.X4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        default: {
            // Variant 27 and any unmatched value, negative or above 27, call Toggle.L4. An
            // out-of-range variant therefore yields a Toggle result rather than an error.
            return Toggle.L4(resource, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, ((Integer) p3).intValue());
        }
        }
    }
}
