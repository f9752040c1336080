/*
 * Binds a SpeedTrapPhotoView to one of two static actions through a fixed case number and exposes
 * it as a no-argument Function0.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class SpeedTrapPhotoActionDispatcher implements Function0 {
    public final int caseIndex;
    public final SpeedTrapPhotoView receiver;
    public SpeedTrapPhotoActionDispatcher(SpeedTrapPhotoView speedTrapPhotoView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = speedTrapPhotoView;
    }

    @Override
    public final Object invoke() {
        SpeedTrapPhotoView speedTrapPhotoView = this.receiver;
        // caseIndex selects which of the view's actions runs
        switch (this.caseIndex) {
            case 0: return SpeedTrapPhotoView.action0(speedTrapPhotoView);
            // Any index other than 0, including negatives, runs action1.
            default: return SpeedTrapPhotoView.action1(speedTrapPhotoView);
        }
    }
}
