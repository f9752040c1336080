/*
 * Captures a Renderable, a value and a PickerSelectionView so that a later no-argument invoke can
 * pass all three, in that order, to one of two static PickerSelectionView methods.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

/**
 * Function0 dispatch for PickerSelectionView over a renderable, a value and the view.
 */
public final class PickerSelectionDispatch0 implements Function0 {
    public final Renderable renderable;
    public final Object value;
    public final PickerSelectionView view;
    public final int kind;

    public PickerSelectionDispatch0(Renderable renderable, Object value, PickerSelectionView view, int kind) {
        this.kind = kind;
        this.renderable = renderable;
        this.value = value;
        this.view = view;
    }

    @Override public final Object invoke() {
        Renderable renderable = this.renderable;
        Object value = this.value;
        PickerSelectionView view = this.view;

        // Only kind 0 selects J4, and any other value selects Q4. The value field is untyped and
        // passed as Object, so it needs no cast here.
        switch (kind) {
            case 0: return PickerSelectionView.J4(renderable, value, view);
            default: return PickerSelectionView.Q4(renderable, value, view);
        }
    }
}
