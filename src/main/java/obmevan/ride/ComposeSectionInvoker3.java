/*
 * Dispatches a three-argument Kotlin function call to the static composeBody method of one of
 * thirty view classes, chosen by an integer selector fixed at construction. The stored instance is
 * cast to the class the selector names, while the context, composer and change flags pass through
 * unchanged. Whatever composeBody returns is returned as is. One class thus stands in for a
 * separate function type per view, provided whoever builds it pairs each instance with its
 * matching selector.
 */
package obmevan.ride;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Both fields are final, so an invoker can be called any number of times and reaches the same
 * composeBody with the same instance each time.
 */
public final class ComposeSectionInvoker3 implements Function3 {
    /**
     * Typed as Object because its real class depends on the selector; it must be an instance of
     * the class that the selector's case casts to.
     */
    public final Object instance;
    /**
     * Selectors 0 to 28 each name one view class; any other value reaches the default branch.
     */
    public final int selector;

    public ComposeSectionInvoker3(Object instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the composable body of the view chosen by the selector.
    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Read once into a local so every case casts the same reference.
        Object instance = this.instance;
        // Case numbers follow the alphabetical order of the class names, from RaceBroadcastOverlay
        // at 0 to RouteLoaderView at 28, with RouteMapView on the default branch.
        switch (this.selector) {
            case 0:
                // Arguments arrive untyped. context must be a ComposeContext, composer a Composer and
                // changed an Integer, or the casts throw before any body runs.
                return RaceBroadcastOverlay.composeBody((RaceBroadcastOverlay) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return RacePanel.composeBody((RacePanel) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return RaceResultsCard.composeBody((RaceResultsCard) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            // Example: new ComposeSectionInvoker3(view, 3) with a RankingsView renders through
            // RankingsView.composeBody; the same selector with a RealmTitle would fail at the cast
            // here.
            case 3:
                return RankingsView.composeBody((RankingsView) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4:
                return RealmTitle.composeBody((RealmTitle) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 5:
                return RecordsRow.composeBody((RecordsRow) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 6:
                return ReelShareSection.composeBody((ReelShareSection) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 7:
                return ReporterBubble.composeBody((ReporterBubble) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 8:
                return ResistanceAdviceBadge.composeBody((ResistanceAdviceBadge) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 9:
                return RideArtPanel.composeBody((RideArtPanel) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 10:
                return RideCountBadge.composeBody((RideCountBadge) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 11:
                return RideDataView.composeBody((RideDataView) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 12:
                return RideFloatingButton.composeBody((RideFloatingButton) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 13:
                return RideHeaderCard.composeBody((RideHeaderCard) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 14:
                return RideLeftValues.composeBody((RideLeftValues) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 15:
                return RideMenu.composeBody((RideMenu) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 16:
                return RideMenuButton.composeBody((RideMenuButton) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 17:
                return RideSideValues.composeBody((RideSideValues) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 18:
                return RideSummaryView.composeBody((RideSummaryView) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 19:
                return RideView.composeBody((RideView) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            // RiderBasicsSection and RiderBasicsView at 20 and 21 are separate classes, so
            // swapping their selectors makes the cast fail.
            case 20:
                return RiderBasicsSection.composeBody((RiderBasicsSection) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 21:
                return RiderBasicsView.composeBody((RiderBasicsView) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 22:
                return RiderMarker.composeBody((RiderMarker) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 23:
                return RivalsPanel.composeBody((RivalsPanel) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 24:
                return RivalsSection.composeBody((RivalsSection) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 25:
                return RoadRageBubble.composeBody((RoadRageBubble) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 26:
                return RouteDetailView.composeBody((RouteDetailView) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 27:
                return RouteGridView.composeBody((RouteGridView) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 28:
                return RouteLoaderView.composeBody((RouteLoaderView) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
            // Every selector outside 0 to 28, negatives included, lands here and casts the
            // instance to RouteMapView, so a mismatched instance fails with ClassCastException
            // rather than being skipped.
            default:
                return RouteMapView.composeBody((RouteMapView) instance, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
