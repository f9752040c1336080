/*
 * Binds a GroupRideCreateView and a case number into a no-argument Function0. When invoked, it
 * runs the one of twelve static actions that the number names on that view and returns the
 * action's result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class GroupRideCreateActionDispatcher implements Function0 {
    /**
     * Final and set once, so a given instance always runs the same action; a different action
     * needs a new dispatcher.
     */
    public final int caseIndex;
    public final GroupRideCreateView receiver;
    public GroupRideCreateActionDispatcher(GroupRideCreateView groupRideCreateView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = groupRideCreateView;
    }

    @Override
    public final Object invoke() {
        GroupRideCreateView groupRideCreateView = this.receiver;
        // caseIndex selects which of the view's actions runs
        switch (this.caseIndex) {
            // For example, caseIndex 4 reaches this switch and calls action4 with the bound view.
            case 0: return GroupRideCreateView.action0(groupRideCreateView);
            case 1: return GroupRideCreateView.action1(groupRideCreateView);
            case 2: return GroupRideCreateView.action2(groupRideCreateView);
            case 3: return GroupRideCreateView.action3(groupRideCreateView);
            case 4: return GroupRideCreateView.action4(groupRideCreateView);
            case 5: return GroupRideCreateView.action5(groupRideCreateView);
            case 6: return GroupRideCreateView.action6(groupRideCreateView);
            case 7: return GroupRideCreateView.action7(groupRideCreateView);
            case 8: return GroupRideCreateView.action8(groupRideCreateView);
            case 9: return GroupRideCreateView.action9(groupRideCreateView);
            case 10: return GroupRideCreateView.action10(groupRideCreateView);
            // Every index without its own case, including negatives and values above 11, runs
            // action11.
            default: return GroupRideCreateView.action11(groupRideCreateView);
        }
    }
}
