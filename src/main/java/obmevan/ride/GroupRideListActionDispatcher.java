/*
 * Binds a GroupRideListView to one of its seven static actions through a fixed case number,
 * exposed as a no-argument Function0 whose invoke returns the action's result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class GroupRideListActionDispatcher implements Function0 {
    /**
     * Cases 0 to 5 name action0 to action5; any other value falls through to action6.
     */
    public final int caseIndex;
    public final GroupRideListView receiver;
    public GroupRideListActionDispatcher(GroupRideListView groupRideListView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = groupRideListView;
    }

    @Override
    public final Object invoke() {
        GroupRideListView groupRideListView = this.receiver;
        // caseIndex selects which of the view's actions runs
        switch (this.caseIndex) {
            case 0: return GroupRideListView.action0(groupRideListView);
            case 1: return GroupRideListView.action1(groupRideListView);
            case 2: return GroupRideListView.action2(groupRideListView);
            case 3: return GroupRideListView.action3(groupRideListView);
            case 4: return GroupRideListView.action4(groupRideListView);
            case 5: return GroupRideListView.action5(groupRideListView);
            // Catches 6 and every out-of-range index; for example 9 also runs action6.
            default: return GroupRideListView.action6(groupRideListView);
        }
    }
}
