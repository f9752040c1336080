/*
 * Wraps one of GroupLobbyView's twelve static actions as a no-argument Function0 bound to a single
 * view. The case number fixed at construction picks the action, and invoke returns that action's
 * result unchanged.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class GroupLobbyActionDispatcher implements Function0 {
    /**
     * Values 0 to 10 map directly to action0 to action10; anything else reaches action11.
     */
    public final int caseIndex;
    public final GroupLobbyView receiver;
    public GroupLobbyActionDispatcher(GroupLobbyView groupLobbyView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = groupLobbyView;
    }

    @Override
    public final Object invoke() {
        GroupLobbyView groupLobbyView = this.receiver;
        // caseIndex selects which of the view's actions runs
        switch (this.caseIndex) {
            case 0: return GroupLobbyView.action0(groupLobbyView);
            case 1: return GroupLobbyView.action1(groupLobbyView);
            case 2: return GroupLobbyView.action2(groupLobbyView);
            case 3: return GroupLobbyView.action3(groupLobbyView);
            case 4: return GroupLobbyView.action4(groupLobbyView);
            case 5: return GroupLobbyView.action5(groupLobbyView);
            case 6: return GroupLobbyView.action6(groupLobbyView);
            case 7: return GroupLobbyView.action7(groupLobbyView);
            case 8: return GroupLobbyView.action8(groupLobbyView);
            case 9: return GroupLobbyView.action9(groupLobbyView);
            case 10: return GroupLobbyView.action10(groupLobbyView);
            // Index 11 lands here, and so do negatives and anything above 11; for example 15 runs
            // action11.
            default: return GroupLobbyView.action11(groupLobbyView);
        }
    }
}
