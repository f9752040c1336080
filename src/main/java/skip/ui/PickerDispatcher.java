/*
 * A zero-argument action that holds a navigator, label text and picker. When invoked it passes
 * them to one of two Picker selection-list helpers.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class PickerDispatcher implements Function0 {
    public final Navigator navigator;
    public final Text text;
    public final Picker picker;
    public final int kind;

    public PickerDispatcher(final Navigator navigator, final Text text, final Picker picker, final int kind) {
        this.navigator = navigator;
        this.text = text;
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 navigates to the list, and any other kind uses showSelectionList with the same
        // three values.
        switch (kind) {
            case 0: return Picker.navigateToSelectionList(navigator, text, picker);
            default: return Picker.showSelectionList(navigator, text, picker);
        }
    }
}
