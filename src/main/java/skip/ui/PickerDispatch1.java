/*
 * A one-argument function bound to a PickerSelectionView. Kind 0 passes a Renderable to
 * handleRenderable; any other kind passes the raw argument to handleValue.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class PickerDispatch1 implements Function1 {
    // Selects which call invoke makes
    public final int kind;
    public final PickerSelectionView view;

    public PickerDispatch1(PickerSelectionView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: return PickerSelectionView.handleRenderable(this.view, (Renderable) value);
            // The argument comes before the view and is not cast, so an object of any type reaches
            // handleValue.
            default: return PickerSelectionView.handleValue(value, this.view);
        }
    }
}
