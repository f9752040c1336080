package obmevan.ride;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * One Function3 class serves thirty view types. caseIndex picks the type and receiver holds the
 * instance. The two must agree, because invoke casts receiver to the type that caseIndex selects.
 */
public final class ComposeViewRenderDispatcher implements Function3 {
    public final int caseIndex;
    public final Object receiver;
    /**
     * Neither argument is checked here. A wrong index or receiver type only shows up when invoke
     * runs, as a ClassCastException.
     */
    public ComposeViewRenderDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.caseIndex;
        Object obj = this.receiver;
        // caseIndex selects which view's content lambda renders the receiver
        switch (i) {
            case 0: return FunBannerView.renderContent((FunBannerView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 1: return GamePickerView.renderContent((GamePickerView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 2: return GhostGapBadge.renderContent((GhostGapBadge) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 3: return GhostMarker.renderContent((GhostMarker) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 4: return GradeDemoPanel.renderContent((GradeDemoPanel) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 5: return GradeDemoView.renderContent((GradeDemoView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 6: return Grid.renderContent((Grid) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 7: return GridRow.renderContent((GridRow) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 8: return GroupHintPanel.renderContent((GroupHintPanel) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 9: return GroupLobbyView.renderContent((GroupLobbyView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 10: return GroupPanel.renderContent((GroupPanel) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 11: return GroupRideCreateView.renderContent((GroupRideCreateView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 12: return GroupRideListView.renderContent((GroupRideListView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 13: return HalftoneFlash.renderContent((HalftoneFlash) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 14: return HalftonePattern.renderContent((HalftonePattern) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 15: return HandlebarKeyHookView.renderContent((HandlebarKeyHookView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 16: return HandlebarTestView.renderContent((HandlebarTestView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 17: return HomeView.renderContent((HomeView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 18: return HonkView.renderContent((HonkView) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 19: return IntStepper.renderContent((IntStepper) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 20: return IntervalCueOverlay.renderContent((IntervalCueOverlay) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 21: return IntervalPanel.renderContent((IntervalPanel) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 22: return InviteShareButton.renderContent((InviteShareButton) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 23: return Isolated.renderContent((Isolated) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 24: return JunctionPanel.renderContent((JunctionPanel) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 25: return LapPanel.renderContent((LapPanel) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 26: return LinearProgress.renderContent((LinearProgress) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 27: return LiveSnapshot.renderContent((LiveSnapshot) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 28: return MapValueBox.renderContent((MapValueBox) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            // Every index not listed above lands here, including negative values and values past
            // 28, and treats receiver as a MembershipBanner. A receiver of any other type then
            // fails the cast. A new view therefore needs its own explicit case.
            default: return MembershipBanner.renderContent((MembershipBanner) obj, (ComposeContext) p1, (Composer) p2, (Integer) p3);
        }
    }
}
