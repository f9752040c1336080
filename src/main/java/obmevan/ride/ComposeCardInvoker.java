/*
 * Bundles a target object and a kind number into a three-argument Kotlin function invoked with a
 * ComposeContext, a Composer and an Integer of change flags. invoke casts those arguments, casts
 * target to the receiver class kind selects, and calls that class's static method, returning what
 * it returns. It works like CompanionComposeInvoker but covers a separate set of thirty receivers,
 * so the same kind value means different calls in the two classes.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ComposeCardInvoker implements Function3 {
    /**
     * Typed as Object so one class can carry any of the thirty receivers; its class has to agree
     * with kind.
     */
    public final Object target;
    // Selects which composable lambda body this instance runs and how target is cast.
    public final int kind;

    public ComposeCardInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object contextObj, Object composerObj, Object changedObj) {
        // Cast before dispatch, so wrong argument types fail with ClassCastException for every
        // kind, the default included.
        ComposeContext ctx = (ComposeContext) contextObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        Integer flags = (Integer) changedObj;
        // Kinds 0 to 28 select one receiver each; 29 and anything outside 0 to 28 go to
        // CompactSegmentCard.p0. Example: kind 14 with a ComicBadgesView target calls
        // ComicBadgesView.K4, while kind 14 with a Canvas target throws at the cast.
        return switch (kind) {
            case 0 -> Canvas.p0((Canvas) target, ctx, composer, flags);
            case 1 -> CardRows.p0((CardRows) target, ctx, composer, flags);
            case 2 -> CareerBadge.p0((CareerBadge) target, ctx, composer, flags);
            case 3 -> CareerLossBanner.p0((CareerLossBanner) target, ctx, composer, flags);
            case 4 -> CareerLossOverlay.p0((CareerLossOverlay) target, ctx, composer, flags);
            case 5 -> CatalogChoice.p0((CatalogChoice) target, ctx, composer, flags);
            case 6 -> CaughtOverlay.p0((CaughtOverlay) target, ctx, composer, flags);
            case 7 -> ChallengeAnnouncementView.p0((ChallengeAnnouncementView) target, ctx, composer, flags);
            case 8 -> ChallengeCard.p0((ChallengeCard) target, ctx, composer, flags);
            case 9 -> ChaseBadge.p0((ChaseBadge) target, ctx, composer, flags);
            case 10 -> CheerBubble.p0((CheerBubble) target, ctx, composer, flags);
            case 11 -> CoachBubble.p0((CoachBubble) target, ctx, composer, flags);
            case 12 -> CollectionCard.p0((CollectionCard) target, ctx, composer, flags);
            case 13 -> ComicAvatar.p0((ComicAvatar) target, ctx, composer, flags);
            case 14 -> ComicBadgesView.K4((ComicBadgesView) target, ctx, composer, flags);
            case 15 -> ComicBestsView.I4((ComicBestsView) target, ctx, composer, flags);
            case 16 -> ComicBubble.p0((ComicBubble) target, ctx, composer, flags);
            case 17 -> ComicBurst.p0((ComicBurst) target, ctx, composer, flags);
            case 18 -> ComicChoice.p0((ComicChoice) target, ctx, composer, flags);
            case 19 -> ComicHalftone.p0((ComicHalftone) target, ctx, composer, flags);
            case 20 -> ComicHalftoneAndroid.p0((ComicHalftoneAndroid) target, ctx, composer, flags);
            case 21 -> ComicIcon.p0((ComicIcon) target, ctx, composer, flags);
            case 22 -> ComicIdleEffects.I4((ComicIdleEffects) target, ctx, composer, flags);
            case 23 -> ComicOverlays.p0((ComicOverlays) target, ctx, composer, flags);
            case 24 -> ComicPage.p0((ComicPage) target, ctx, composer, flags);
            case 25 -> ComicPanelFrame.p0((ComicPanelFrame) target, ctx, composer, flags);
            case 26 -> ComicPodium.p0((ComicPodium) target, ctx, composer, flags);
            case 27 -> ComicRow.p0((ComicRow) target, ctx, composer, flags);
            case 28 -> ComicText.p0((ComicText) target, ctx, composer, flags);
            default -> CompactSegmentCard.p0((CompactSegmentCard) target, ctx, composer, flags);
        };
    }
}
