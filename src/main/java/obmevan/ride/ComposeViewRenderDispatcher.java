/*
 * Binds one view and a case number into a three-argument Compose content lambda. invoke casts the
 * untyped context, Composer and changed arguments and forwards them to the static renderContent of
 * the view class that the number picks, returning that call's result. It covers a different set of
 * views from ComposeSectionRenderDispatcher, so the same number here reaches a different class.
 */
package obmevan.ride;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Each instance stands for a single content lambda, bound for its whole life to one receiver and
 * one case.
 */
public final class ComposeViewRenderDispatcher implements Function3 {
    /**
     * Cases 0 to 28 name their own view classes; every other value, including negatives, takes the
     * default branch and is treated as a MembershipBanner.
     */
    public final int caseIndex;
    /**
     * Typed as Object because the receivers share no common type here; the real type is checked
     * only by the cast inside invoke.
     */
    public final Object receiver;
    /**
     * Nothing checks that receiver matches caseIndex, so a mismatched pair is only detected as a
     * ClassCastException on the first render.
     */
    public ComposeViewRenderDispatcher(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        Object receiver = this.receiver;
        // caseIndex selects which view's content lambda renders the receiver
        switch (this.caseIndex) {
            // For example, caseIndex 17 with a HomeView receiver skips to the case 17 line and
            // calls HomeView.renderContent with the cast context, composer and flags.
            case 0: return FunBannerView.renderContent((FunBannerView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1: return GamePickerView.renderContent((GamePickerView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2: return GhostGapBadge.renderContent((GhostGapBadge) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 3: return GhostMarker.renderContent((GhostMarker) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4: return GradeDemoPanel.renderContent((GradeDemoPanel) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 5: return GradeDemoView.renderContent((GradeDemoView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 6: return Grid.renderContent((Grid) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 7: return GridRow.renderContent((GridRow) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 8: return GroupHintPanel.renderContent((GroupHintPanel) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 9: return GroupLobbyView.renderContent((GroupLobbyView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 10: return GroupPanel.renderContent((GroupPanel) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 11: return GroupRideCreateView.renderContent((GroupRideCreateView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 12: return GroupRideListView.renderContent((GroupRideListView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 13: return HalftoneFlash.renderContent((HalftoneFlash) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 14: return HalftonePattern.renderContent((HalftonePattern) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 15: return HandlebarKeyHookView.renderContent((HandlebarKeyHookView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 16: return HandlebarTestView.renderContent((HandlebarTestView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 17: return HomeView.renderContent((HomeView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 18: return HonkView.renderContent((HonkView) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 19: return IntStepper.renderContent((IntStepper) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 20: return IntervalCueOverlay.renderContent((IntervalCueOverlay) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 21: return IntervalPanel.renderContent((IntervalPanel) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 22: return InviteShareButton.renderContent((InviteShareButton) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 23: return Isolated.renderContent((Isolated) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 24: return JunctionPanel.renderContent((JunctionPanel) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 25: return LapPanel.renderContent((LapPanel) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 26: return LinearProgress.renderContent((LinearProgress) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 27: return LiveSnapshot.renderContent((LiveSnapshot) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 28: return MapValueBox.renderContent((MapValueBox) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
            // Catches index 29 and any value outside 0 to 28.
            default: return MembershipBanner.renderContent((MembershipBanner) receiver, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
