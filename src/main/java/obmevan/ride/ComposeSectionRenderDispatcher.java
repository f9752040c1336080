package obmevan.ride;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Same scheme as the other render dispatcher, over a different set of thirty views. caseIndex 0 to
 * 29 picks the type. receiver must be an instance of that type, because invoke casts it without
 * checking.
 */
public final class ComposeSectionRenderDispatcher implements Function3 {
    public final int caseIndex;
    public final Object receiver;
    /**
     * Stored as given, so a mismatched index and receiver surfaces only when invoke runs.
     */
    public ComposeSectionRenderDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.caseIndex;
        Object obj = this.receiver;
        // caseIndex selects which view's content lambda renders the receiver
        switch (i) {
            case 0: return RouteStatisticsView.renderContent((RouteStatisticsView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 1: return RouteThumbnail.renderContent((RouteThumbnail) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 2: return RouteTile.renderContent((RouteTile) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 3: return Section.renderContent((Section) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 4: return SegmentMapView.renderContent((SegmentMapView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 5: return SegmentMarker.renderContent((SegmentMarker) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 6: return SegmentOverlayView.renderContent((SegmentOverlayView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 7: return SegmentPageView.renderContent((SegmentPageView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 8: return SegmentProgressCard.renderContent((SegmentProgressCard) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 9: return SegmentResultCard.renderContent((SegmentResultCard) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 10: return SegmentRow.renderContent((SegmentRow) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 11: return SegmentStackView.renderContent((SegmentStackView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 12: return SegmentStatisticsView.renderContent((SegmentStatisticsView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 13: return SegmentedChoice.renderContent((SegmentedChoice) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 14: return SettingsView.renderContent((SettingsView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 15: return SharingSection.renderContent((SharingSection) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 16: return ShowcaseEffectStrip.renderContent((ShowcaseEffectStrip) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 17: return SightCardView.renderContent((SightCardView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 18: return SightPin.renderContent((SightPin) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 19: return Slider.renderContent((Slider) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 20: return SpeedLinesView.renderContent((SpeedLinesView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 21: return SpeedModelButtons.renderContent((SpeedModelButtons) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 22: return SpeedTrapPhotoView.renderContent((SpeedTrapPhotoView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 23: return SportMap.renderContent((SportMap) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 24: return ObmevanAccountSection.renderContent((ObmevanAccountSection) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 25: return ObmevanImportView.renderContent((ObmevanImportView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 26: return ObmevanRideRootView.renderContent((ObmevanRideRootView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 27: return SprintDuelBanner.renderContent((SprintDuelBanner) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 28: return StartCountdownOverlay.renderContent((StartCountdownOverlay) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            // Catch-all for any index that is not 0 to 28, negative values included. It casts
            // receiver to StatisticsChart, so a receiver of another type throws ClassCastException
            // instead of rendering the wrong view.
            default: return StatisticsChart.renderContent((StatisticsChart) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
        }
    }
}
