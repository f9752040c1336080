/*
 * Wraps a Binding as a no-argument Kotlin function whose invoke runs one of fourteen actions on
 * it, chosen by the kind code fixed at construction. The actions toggle, expand or collapse a
 * disclosure group, dismiss one of eight presentations, or ask whether a sheet, alert or dialog is
 * shown.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class BindingBooleanSupplier implements Function0 {
    // Selects which binding action invoke performs.
    public final int kind;
    /**
     * The same binding object is passed to every action, so repeated invokes act on whatever value
     * it holds at that moment.
     */
    public final Binding binding;

    public BindingBooleanSupplier(Binding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // There is no error path: a negative or out-of-range kind, such as 20, runs
        // View.isDialogShown instead of failing.
        switch (this.kind) {
            case 0: return DisclosureGroup.toggleExpanded(this.binding);
            case 1: return DisclosureGroup.expand(this.binding);
            case 2: return DisclosureGroup.collapse(this.binding);
            case 3: return PresentationKt.dismissSheet(this.binding);
            case 4: return PresentationKt.dismissFullScreenCover(this.binding);
            case 5: return PresentationKt.dismissAlert(this.binding);
            case 6: return PresentationKt.dismissConfirmationDialog(this.binding);
            case 7: return PresentationKt.dismissPopover(this.binding);
            case 8: return PresentationKt.dismissInspector(this.binding);
            case 9: return PresentationKt.dismissSearch(this.binding);
            case 10: return PresentationKt.dismissMenu(this.binding);
            case 11: return View.isSheetShown(this.binding);
            case 12: return View.isAlertShown(this.binding);
            default: return View.isDialogShown(this.binding);
        }
    }
}
