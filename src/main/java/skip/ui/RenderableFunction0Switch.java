/*
 * Zero-argument function holding one Renderable; on each call it passes the Renderable to a static
 * helper on Picker, PickerSelectionView, TabView or ToolbarItemGroup, chosen by caseIndex.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

// MARK: - Consolidated renderable Function0 switch selection.
public final class RenderableFunction0Switch implements Function0 {
    public final int caseIndex;
    public final Renderable renderable;

    public RenderableFunction0Switch(Renderable renderable, int caseIndex) {
        this.caseIndex = caseIndex;
        this.renderable = renderable;
    }

    @Override public Object invoke() {
        switch (this.caseIndex) {
            case 0: return Picker.W4(renderable);
            case 1: return Picker.P4(renderable);
            case 2: return PickerSelectionView.O4(renderable);
            case 3: return TabView.a5(renderable);
            // Index 4 and every unmatched index call ToolbarItemGroup.I4.
            default: return ToolbarItemGroup.I4(renderable);
        }
    }
}
