/*
 * Turns a target object and a kind number into a no-argument Kotlin function spanning twenty-three
 * receiver types. invoke casts target to the class kind picks and passes it to that class's static
 * method, returning the result. Kind 4 differs from the rest: it calls markRestored on
 * ComposableSingletons$MainKt rather than a method on the target's own class.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class RideViewThunk implements Function0 {
    /**
     * Typed as Object because it may be any of the listed receivers; its class must match the cast
     * for kind.
     */
    public final Object target;
    // Selects which lambda body this instance runs and how target is cast.
    public final int kind;

    public RideViewThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 21 each have a case; 22 and any other value cast to VictoryBurst, so kind 30
        // with a HonkView target throws ClassCastException instead of running HonkView.I4.
        return switch (kind) {
            case 0 -> AndroidSportMap.I4((AndroidSportMap) target);
            case 1 -> AppearanceSection.I4((AppearanceSection) target);
            case 2 -> AvatarPreviewImage.p0((AvatarPreviewImage) target);
            case 3 -> ComicIdleEffects.p0((ComicIdleEffects) target);
            case 4 -> ComposableSingletons$MainKt.markRestored((androidx.compose.runtime.saveable.c) target);
            case 5 -> DeviceStatusBar.p0((DeviceStatusBar) target);
            case 6 -> DiamondMarker.p0((DiamondMarker) target);
            case 7 -> DroneHUD.p0((DroneHUD) target);
            case 8 -> ElevationProfileView.p0((ElevationProfileView) target);
            case 9 -> FinishRideDialog.I4((FinishRideDialog) target);
            case 10 -> FunBannerView.p0((FunBannerView) target);
            case 11 -> HalftoneFlash.I4((HalftoneFlash) target);
            case 12 -> HonkView.I4((HonkView) target);
            case 13 -> MockRiderPanel.p0((MockRiderPanel) target);
            case 14 -> PointsPopup.p0((PointsPopup) target);
            case 15 -> RideArtPanel.I4((RideArtPanel) target);
            case 16 -> RideMenu.I4((RideMenu) target);
            case 17 -> RoadRageBubble.p0((RoadRageBubble) target);
            case 18 -> RouteMapView.p0((RouteMapView) target);
            case 19 -> RouteThumbnail.I4((RouteThumbnail) target);
            case 20 -> SegmentMapView.p0((SegmentMapView) target);
            case 21 -> TimelineView.I4((TimelineView) target);
            default -> VictoryBurst.p0((VictoryBurst) target);
        };
    }
}
