/*
 * Wraps one of two GamePickerView actions as a no-argument Function0, picked by a fixed case
 * number.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class GamePickerActionDispatcher implements Function0 {
    public final int caseIndex;
    public final GamePickerView receiver;
    public GamePickerActionDispatcher(GamePickerView gamePickerView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = gamePickerView;
    }

    @Override
    public final Object invoke() {
        GamePickerView gamePickerView = this.receiver;
        // caseIndex selects which of the view's actions runs
        switch (this.caseIndex) {
            case 0: return GamePickerView.action0(gamePickerView);
            // Every index other than 0 runs action1, including negatives and values above 1.
            default: return GamePickerView.action1(gamePickerView);
        }
    }
}
