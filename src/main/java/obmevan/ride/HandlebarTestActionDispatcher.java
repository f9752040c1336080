/*
 * Binds a HandlebarTestView to one of two static actions, chosen by a fixed case number, as a
 * Function0.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class HandlebarTestActionDispatcher implements Function0 {
    public final int caseIndex;
    public final HandlebarTestView receiver;
    public HandlebarTestActionDispatcher(HandlebarTestView handlebarTestView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = handlebarTestView;
    }

    @Override
    public final Object invoke() {
        // The chosen action's result is stored here and returned after the switch.
        Object result;
        // caseIndex selects which of the view's actions runs
        switch (this.caseIndex) {
            case 0:
                result = HandlebarTestView.action0(this.receiver);
                break;
            // Any index other than 0 runs action1.
            default:
                result = HandlebarTestView.action1(this.receiver);
                break;
        }
        return result;
    }
}
