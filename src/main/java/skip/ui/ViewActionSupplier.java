/*
 * Defers a per-view static call as a Kotlin Function0: invoke passes the stored View to one of
 * thirty helpers, chosen by classId. The helpers are spread across AndroidCompositionBoundary,
 * Button, DatePicker, DisclosureGroup, Group, GroupBox, the stack and grid types, Label,
 * LabeledContent, List, Menu, NavigationLink, NavigationStack and Picker. The view and id are
 * fixed at construction and nothing is cached, so each invoke makes the call again with the same
 * view.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ViewActionSupplier implements Function0 {
    /**
     * Typed as the general View and passed to the selected helper without a cast here, so the
     * helper receives exactly the object the creator supplied.
     */
    public final View view;
    public final int classId;

    public ViewActionSupplier(final View view, final int classId) {
        this.classId = classId;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Several types own more than one entry, such as DisclosureGroup at ids 4 to 7 and Menu at
        // 22 to 24, so the id, not the type, decides which helper runs.
        switch (this.classId) {
            case 0: {
                return AndroidCompositionBoundary.J4(this.view);
            }
            case 1: {
                return Button.L4(this.view);
            }
            case 2: {
                return DatePicker.l5(this.view);
            }
            case 3: {
                return DatePicker.X4(this.view);
            }
            case 4: {
                return DisclosureGroup.V4(this.view);
            }
            case 5: {
                return DisclosureGroup.U4(this.view);
            }
            case 6: {
                return DisclosureGroup.Z4(this.view);
            }
            case 7: {
                return DisclosureGroup.X4(this.view);
            }
            case 8: {
                return Group.p0(this.view);
            }
            case 9: {
                return GroupBox.J4(this.view);
            }
            case 10: {
                return GroupBox.M4(this.view);
            }
            case 11: {
                return GroupBox.L4(this.view);
            }
            case 12: {
                return HStack.K4(this.view);
            }
            case 13: {
                return Label.R4(this.view);
            }
            case 14: {
                return Label.f5(this.view);
            }
            case 15: {
                return LabeledContent.Z4(this.view);
            }
            case 16: {
                return LabeledContent.P4(this.view);
            }
            case 17: {
                return LazyHGrid.U4(this.view);
            }
            case 18: {
                return LazyHStack.L4(this.view);
            }
            case 19: {
                return LazyVGrid.S4(this.view);
            }
            case 20: {
                return LazyVStack.c5(this.view);
            }
            case 21: {
                return List.I4(this.view);
            }
            case 22: {
                return Menu.N4(this.view);
            }
            case 23: {
                return Menu.L4(this.view);
            }
            case 24: {
                return Menu.R4(this.view);
            }
            case 25: {
                return NavigationLink.L4(this.view);
            }
            case 26: {
                return NavigationLink.Y4(this.view);
            }
            case 27: {
                return NavigationLink.K4(this.view);
            }
            case 28: {
                return NavigationStack.q5(this.view);
            }
            // Ids outside 0 to 28, negative ones included, reach Picker.S4 rather than failing.
            default: {
                return Picker.S4(this.view);
            }
        }
    }
}
