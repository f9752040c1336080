/*
 * Binds a RouteStatisticsView to one of its twenty-two static actions and exposes that pair as a
 * no-argument Function0. The case number fixed at construction picks the action when invoke is
 * called. invoke returns that action's result unchanged, so callers receive whatever Object the
 * action produces. Both fields are final, so each instance always runs the same action on the same
 * view.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class RouteStatisticsActionDispatcher implements Function0 {
    /**
     * Cases 0 to 20 map one to one onto action0 to action20; any other value, including negatives
     * and numbers above 21, runs action21.
     */
    public final int caseIndex;
    /**
     * Typed to the view, so no cast is needed; only a null receiver would reach the actions
     * unchecked.
     */
    public final RouteStatisticsView receiver;
    public RouteStatisticsActionDispatcher(RouteStatisticsView routeStatisticsView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = routeStatisticsView;
    }

    @Override
    public final Object invoke() {
        // The field is read once into a local and that local is passed to whichever action runs.
        RouteStatisticsView routeStatisticsView = this.receiver;
        // caseIndex selects which of the view's actions runs
        switch (this.caseIndex) {
            // For example, caseIndex 12 skips the earlier cases and returns
            // RouteStatisticsView.action12 applied to the bound view.
            case 0: return RouteStatisticsView.action0(routeStatisticsView);
            case 1: return RouteStatisticsView.action1(routeStatisticsView);
            case 2: return RouteStatisticsView.action2(routeStatisticsView);
            case 3: return RouteStatisticsView.action3(routeStatisticsView);
            case 4: return RouteStatisticsView.action4(routeStatisticsView);
            case 5: return RouteStatisticsView.action5(routeStatisticsView);
            case 6: return RouteStatisticsView.action6(routeStatisticsView);
            case 7: return RouteStatisticsView.action7(routeStatisticsView);
            case 8: return RouteStatisticsView.action8(routeStatisticsView);
            case 9: return RouteStatisticsView.action9(routeStatisticsView);
            case 10: return RouteStatisticsView.action10(routeStatisticsView);
            case 11: return RouteStatisticsView.action11(routeStatisticsView);
            case 12: return RouteStatisticsView.action12(routeStatisticsView);
            case 13: return RouteStatisticsView.action13(routeStatisticsView);
            case 14: return RouteStatisticsView.action14(routeStatisticsView);
            case 15: return RouteStatisticsView.action15(routeStatisticsView);
            case 16: return RouteStatisticsView.action16(routeStatisticsView);
            case 17: return RouteStatisticsView.action17(routeStatisticsView);
            case 18: return RouteStatisticsView.action18(routeStatisticsView);
            case 19: return RouteStatisticsView.action19(routeStatisticsView);
            case 20: return RouteStatisticsView.action20(routeStatisticsView);
            // Index 21 and every unlisted index end here; for example 30 also runs action21.
            default: return RouteStatisticsView.action21(routeStatisticsView);
        }
    }
}
