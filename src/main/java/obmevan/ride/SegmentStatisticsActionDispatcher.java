/*
 * Binds a SegmentStatisticsView to one of its nine static actions and exposes that as a
 * no-argument Function0. The case number chosen at construction picks the action, and the action's
 * result is stored and then returned from invoke.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class SegmentStatisticsActionDispatcher implements Function0 {
    /**
     * Values 0 to 7 name action0 to action7; every other value runs action8.
     */
    public final int caseIndex;
    public final SegmentStatisticsView receiver;
    public SegmentStatisticsActionDispatcher(SegmentStatisticsView segmentStatisticsView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = segmentStatisticsView;
    }

    @Override
    public final Object invoke() {
        // Assigned by exactly one branch, since each case ends in break, and returned once after
        // the switch.
        Object result;
        // caseIndex selects which of the view's actions runs
        switch (this.caseIndex) {
            // For example, caseIndex 2 assigns the result of action2 on the bound view and then
            // breaks out of the switch.
            case 0:
                result = SegmentStatisticsView.action0(this.receiver);
                break;
            case 1:
                result = SegmentStatisticsView.action1(this.receiver);
                break;
            case 2:
                result = SegmentStatisticsView.action2(this.receiver);
                break;
            case 3:
                result = SegmentStatisticsView.action3(this.receiver);
                break;
            case 4:
                result = SegmentStatisticsView.action4(this.receiver);
                break;
            case 5:
                result = SegmentStatisticsView.action5(this.receiver);
                break;
            case 6:
                result = SegmentStatisticsView.action6(this.receiver);
                break;
            case 7:
                result = SegmentStatisticsView.action7(this.receiver);
                break;
            // Catches 8 and any index outside 0 to 7, negatives included.
            default:
                result = SegmentStatisticsView.action8(this.receiver);
                break;
        }
        return result;
    }
}
