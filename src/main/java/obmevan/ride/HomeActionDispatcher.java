/*
 * Wraps one of HomeView's fourteen static actions as a no-argument Function0 bound to a single
 * view. The case number set at construction picks the action, and invoke returns that action's
 * result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class HomeActionDispatcher implements Function0 {
    /**
     * Values 0 to 12 each name their own action; every other value, including negatives, runs
     * action13.
     */
    public final int caseIndex;
    public final HomeView receiver;
    public HomeActionDispatcher(HomeView homeView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = homeView;
    }

    @Override
    public final Object invoke() {
        HomeView homeView = this.receiver;
        // caseIndex selects which of the view's actions runs
        switch (this.caseIndex) {
            // For example, caseIndex 7 skips to the case 7 line and returns whatever
            // HomeView.action7 returns for the bound view.
            case 0:
                return HomeView.action0(homeView);
            case 1:
                return HomeView.action1(homeView);
            case 2:
                return HomeView.action2(homeView);
            case 3:
                return HomeView.action3(homeView);
            case 4:
                return HomeView.action4(homeView);
            case 5:
                return HomeView.action5(homeView);
            case 6:
                return HomeView.action6(homeView);
            case 7:
                return HomeView.action7(homeView);
            case 8:
                return HomeView.action8(homeView);
            case 9:
                return HomeView.action9(homeView);
            case 10:
                return HomeView.action10(homeView);
            case 11:
                return HomeView.action11(homeView);
            case 12:
                return HomeView.action12(homeView);
            // Index 13 and every index outside 0 to 12 land here.
            default:
                return HomeView.action13(homeView);
        }
    }
}
