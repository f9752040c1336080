/*
 * Lets a single Kotlin three-argument function type stand in for the compose content of thirty
 * view types. The constructor pins a receiver object and a case index, and every later invoke
 * casts its untyped arguments and hands them, with that receiver, to the matching static
 * composeContent method. Both fields are final, so one instance keeps dispatching to the same view
 * for its whole life. Callers must pair each index with a receiver of the type that case expects,
 * because the type is checked by a cast on every call, not when the object is built.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Forwards a compose content call to the view chosen by the case index.
public final class ComposeMenuRouter implements Function3 {
    /**
     * Picks the branch in invoke: 0 through 28 each name one view, and every other value,
     * including negatives and 29 or more, falls to the ProgramStartView branch.
     */
    public final int caseIndex;
    /**
     * Typed as Object so one class can carry any of the thirty views; its real type is checked
     * only by the cast inside the chosen branch.
     */
    public final Object receiver;

    /**
     * Stores both values without checking them, so a receiver that does not match its index goes
     * unnoticed until invoke runs and the cast fails.
     */
    public ComposeMenuRouter(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Implements the raw Function3 contract, so all three arguments arrive as Object and must be
     * cast before the typed static methods will accept them.
     */
    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Read once into a local so every branch casts the same reference.
        Object target = this.receiver;
        // Example: built with a ProfileAvatar and index 22, each invoke reaches
        // ProfileAvatar.composeContent; built with the same object and index 23, it throws
        // ClassCastException at the ProfileBars cast.
        switch (this.caseIndex) {
            case 0:
                // Each branch casts context, composer and changed to ComposeContext, Composer and
                // Integer, passes them straight through, and returns whatever the view method
                // returns without changing it.
                return MembershipLockedView.composeContent((MembershipLockedView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 1:
                return MenuBackground.composeContent((MenuBackground) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 2:
                return MenuHeader.composeContent((MenuHeader) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 3:
                return MenuHeading.composeContent((MenuHeading) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 4:
                return MockRiderPanel.composeContent((MockRiderPanel) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 5:
                return NarratorBox.composeContent((NarratorBox) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 6:
                return NaviSetupView.composeContent((NaviSetupView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 7:
                return NotInSpike.composeContent((NotInSpike) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 8:
                return OfflineRouteButton.composeContent((OfflineRouteButton) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 9:
                return OnomatopoeiaBurst.composeContent((OnomatopoeiaBurst) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 10:
                return OptionalStack.composeContent((OptionalStack) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 11:
                return PairingPicker.composeContent((PairingPicker) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 12:
                return PerformanceTestClock.composeContent((PerformanceTestClock) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 13:
                return PerformanceTestResultCard.composeContent((PerformanceTestResultCard) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 14:
                return PerformanceTestStartView.composeContent((PerformanceTestStartView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 15:
                return PermissionPrimerView.composeContent((PermissionPrimerView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 16:
                return PictureInPictureOverlay.composeContent((PictureInPictureOverlay) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 17:
                return PictureInPictureSourceView.composeContent((PictureInPictureSourceView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 18:
                return PointRulesCard.composeContent((PointRulesCard) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 19:
                return PointsPopup.composeContent((PointsPopup) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 20:
                return PowerCurveSummary.composeContent((PowerCurveSummary) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 21:
                return PowerMeterSection.composeContent((PowerMeterSection) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 22:
                return ProfileAvatar.composeContent((ProfileAvatar) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 23:
                return ProfileBars.composeContent((ProfileBars) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 24:
                return ProfilePhotoButton.composeContent((ProfilePhotoButton) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 25:
                return ProfilePickerView.composeContent((ProfilePickerView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 26:
                return ProfileRoot.composeContent((ProfileRoot) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 27:
                return ProgramCard.composeContent((ProgramCard) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 28:
                return ProgramPickerView.composeContent((ProgramPickerView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            // Reached by any index outside 0 to 28, so any such value works here as long as the
            // receiver is a ProgramStartView.
            default:
                return ProgramStartView.composeContent((ProgramStartView) target, (ComposeContext) context, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
