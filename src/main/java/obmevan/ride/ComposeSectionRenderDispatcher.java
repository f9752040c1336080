/*
 * Turns one stored view and a small integer into a three-argument Compose content lambda that can
 * be handed around as a kotlin Function3. The constructor fixes the view and the case number
 * together, and invoke later receives the compose context, the Composer and the changed flags
 * untyped. invoke casts the three arguments and forwards them to the static renderContent of the
 * view class that the case number names, returning whatever that call returns. The case number
 * only means something inside this class, since ComposeViewRenderDispatcher uses the same numbers
 * for other views.
 */
package obmevan.ride;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * One class covers thirty view types, so each instance is one lambda bound to one receiver and one
 * case.
 */
public final class ComposeSectionRenderDispatcher implements Function3 {
    /**
     * Values 0 to 28 each name one view class; any other value, negative or 29 and above, falls to
     * the default branch and is treated as a StatisticsChart.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast only when invoke runs, so a receiver whose class does not match
     * caseIndex fails with ClassCastException at render time, not here.
     */
    public final Object receiver;
    /**
     * Stores both values without checking that they agree; the caller is responsible for pairing
     * each receiver with its own case number.
     */
    public ComposeSectionRenderDispatcher(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        Object receiver = this.receiver;
        // caseIndex selects which view's content lambda renders the receiver
        switch (this.caseIndex) {
            // For example, caseIndex 3 with a Section receiver reaches the case 3 line, and both
            // the receiver cast and the call go to Section.renderContent.
            case 0: return RouteStatisticsView.renderContent((RouteStatisticsView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1: return RouteThumbnail.renderContent((RouteThumbnail) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2: return RouteTile.renderContent((RouteTile) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 3: return Section.renderContent((Section) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4: return SegmentMapView.renderContent((SegmentMapView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 5: return SegmentMarker.renderContent((SegmentMarker) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 6: return SegmentOverlayView.renderContent((SegmentOverlayView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 7: return SegmentPageView.renderContent((SegmentPageView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 8: return SegmentProgressCard.renderContent((SegmentProgressCard) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 9: return SegmentResultCard.renderContent((SegmentResultCard) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 10: return SegmentRow.renderContent((SegmentRow) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 11: return SegmentStackView.renderContent((SegmentStackView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 12: return SegmentStatisticsView.renderContent((SegmentStatisticsView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 13: return SegmentedChoice.renderContent((SegmentedChoice) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 14: return SettingsView.renderContent((SettingsView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 15: return SharingSection.renderContent((SharingSection) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 16: return ShowcaseEffectStrip.renderContent((ShowcaseEffectStrip) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 17: return SightCardView.renderContent((SightCardView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 18: return SightPin.renderContent((SightPin) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 19: return Slider.renderContent((Slider) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 20: return SpeedLinesView.renderContent((SpeedLinesView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 21: return SpeedModelButtons.renderContent((SpeedModelButtons) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 22: return SpeedTrapPhotoView.renderContent((SpeedTrapPhotoView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 23: return SportMap.renderContent((SportMap) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 24: return ObmevanAccountSection.renderContent((ObmevanAccountSection) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 25: return ObmevanImportView.renderContent((ObmevanImportView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 26: return ObmevanRideRootView.renderContent((ObmevanRideRootView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 27: return SprintDuelBanner.renderContent((SprintDuelBanner) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 28: return StartCountdownOverlay.renderContent((StartCountdownOverlay) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            // Every index without its own case lands here, so StatisticsChart is reached by 29 as
            // well as by any stray value.
            default: return StatisticsChart.renderContent((StatisticsChart) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
