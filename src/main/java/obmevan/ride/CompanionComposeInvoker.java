/*
 * Packs a target object and a kind number into a three-argument Kotlin function that Compose code
 * calls with a ComposeContext, a Composer and an Integer of change flags. invoke casts the three
 * arguments, casts target to the class that kind names, and calls that class's static method with
 * the target and the cast arguments, returning its result. Because target and kind are final,
 * repeated calls on one instance always reach the same method.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class CompanionComposeInvoker implements Function3 {
    /**
     * Held as Object because one invoker class serves thirty receiver types; its runtime class
     * must match the cast that kind selects.
     */
    public final Object target;
    // Selects which composable lambda body this instance runs and how target is cast.
    public final int kind;

    /**
     * Nothing here checks that target fits kind; a mismatch only surfaces when invoke runs.
     */
    public CompanionComposeInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object contextObj, Object composerObj, Object changedObj) {
        // These casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whichever kind is set.
        ComposeContext ctx = (ComposeContext) contextObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Kept boxed and passed on as an Integer; a null is not rejected at this point.
        Integer flags = (Integer) changedObj;
        // Kinds 0 to 28 each name one receiver class; 29 and any out-of-range value reach
        // FriendsView.I4. Example: kind 29 with a ContentView target throws ClassCastException at
        // the FriendsView cast rather than calling ContentView.J4.
        return switch (kind) {
            case 0 -> CompanionBadge.p0((CompanionBadge) target, ctx, composer, flags);
            case 1 -> CompanionQRCard.p0((CompanionQRCard) target, ctx, composer, flags);
            case 2 -> ConnectionLogo.p0((ConnectionLogo) target, ctx, composer, flags);
            case 3 -> ConnectionMark.p0((ConnectionMark) target, ctx, composer, flags);
            case 4 -> ConnectionTesterView.I4((ConnectionTesterView) target, ctx, composer, flags);
            case 5 -> ConnectionsSection.L4((ConnectionsSection) target, ctx, composer, flags);
            case 6 -> ContentUnavailableView.p0((ContentUnavailableView) target, ctx, composer, flags);
            case 7 -> ContentView.J4((ContentView) target, ctx, composer, flags);
            case 8 -> CreditsView.p0((CreditsView) target, ctx, composer, flags);
            case 9 -> CurseOverlay.p0((CurseOverlay) target, ctx, composer, flags);
            case 10 -> DailyMissionsCard.p0((DailyMissionsCard) target, ctx, composer, flags);
            case 11 -> DevicePairingView.J4((DevicePairingView) target, ctx, composer, flags);
            case 12 -> DeviceStatusBar.I4((DeviceStatusBar) target, ctx, composer, flags);
            case 13 -> DiamondLeaderboardView.L4((DiamondLeaderboardView) target, ctx, composer, flags);
            case 14 -> DiamondMarker.I4((DiamondMarker) target, ctx, composer, flags);
            case 15 -> DiamondPanel.p0((DiamondPanel) target, ctx, composer, flags);
            case 16 -> DiamondSummarySection.p0((DiamondSummarySection) target, ctx, composer, flags);
            case 17 -> DraftingBadge.p0((DraftingBadge) target, ctx, composer, flags);
            case 18 -> DroneHUD.I4((DroneHUD) target, ctx, composer, flags);
            case 19 -> EffectsShowcaseView.p0((EffectsShowcaseView) target, ctx, composer, flags);
            case 20 -> ElevationProfileView.I4((ElevationProfileView) target, ctx, composer, flags);
            case 21 -> EvenRow.p0((EvenRow) target, ctx, composer, flags);
            case 22 -> ExaminerBubble.p0((ExaminerBubble) target, ctx, composer, flags);
            case 23 -> FaceCameraView.p0((FaceCameraView) target, ctx, composer, flags);
            case 24 -> FacePhotoCaptureView.I4((FacePhotoCaptureView) target, ctx, composer, flags);
            case 25 -> FinishRideDialog.p0((FinishRideDialog) target, ctx, composer, flags);
            case 26 -> FreeRideSetupView.R4((FreeRideSetupView) target, ctx, composer, flags);
            case 27 -> FriendAvatar.p0((FriendAvatar) target, ctx, composer, flags);
            case 28 -> FriendRequestsBanner.p0((FriendRequestsBanner) target, ctx, composer, flags);
            default -> FriendsView.I4((FriendsView) target, ctx, composer, flags);
        };
    }
}
