/*
 * Turns a case number into one call on the bound import view, returned through Function0.invoke
 * with no arguments. Both fields are fixed at construction.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of ObmevanImportView's six actions on the bound view, chosen by caseIndex 0 to 5.
 */
public final class ObmevanImportActionDispatcher implements Function0 {
    /**
     * Values 0 to 4 name their own actions; every other value, negative or above 5, is handled
     * like 5.
     */
    public final int caseIndex;
    public final ObmevanImportView receiver;
    public ObmevanImportActionDispatcher(ObmevanImportView obmevanImportView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = obmevanImportView;
    }

    @Override
    public final Object invoke() {
        // Holds the chosen action's result so there is a single return after the switch.
        Object result;
        // caseIndex selects which of the view's actions runs
        switch (this.caseIndex) {
            case 0:
                result = ObmevanImportView.action0(this.receiver);
                break;
            case 1:
                result = ObmevanImportView.action1(this.receiver);
                break;
            case 2:
                result = ObmevanImportView.action2(this.receiver);
                break;
            case 3:
                result = ObmevanImportView.action3(this.receiver);
                break;
            case 4:
                result = ObmevanImportView.action4(this.receiver);
                break;
            // For example, caseIndex 8 has no case of its own and runs action5, the same as 5.
            default:
                result = ObmevanImportView.action5(this.receiver);
                break;
        }
        return result;
    }
}
