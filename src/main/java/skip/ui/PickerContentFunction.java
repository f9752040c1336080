/*
 * Renders one picker option as a function of context, Composer and changed flags, using the
 * renderable, option value and selection view fixed at construction; kind chooses the option body
 * or the selected-value body.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class PickerContentFunction implements Function3 {
    // Selects which picker body invoke renders.
    public final int kind;
    public final Renderable renderable;
    /**
     * value is held as Object and passed on uncast, so this class puts no limit on the option
     * type.
     */
    public final Object value;
    public final PickerSelectionView view;

    public PickerContentFunction(Renderable renderable, Object value, PickerSelectionView view, int kind) {
        this.kind = kind;
        this.renderable = renderable;
        this.value = value;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                // The ComposeContext arrives per call instead of being captured, so one instance
                // can render under different contexts.
                ComposeContext context = (ComposeContext) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                return PickerSelectionView.optionContent(this.renderable, this.value, this.view, context, composer, changed);
            }
            // Any kind other than 0 renders the selected-value body.
            default: {
                ComposeContext context = (ComposeContext) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                return PickerSelectionView.selectedContent(this.renderable, this.value, this.view, context, composer, changed);
            }
        }
    }
}
