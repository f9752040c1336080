/*
 * Wraps one of the trainer connection view's six static callbacks as a Kotlin Function0, binding
 * the view and a case index at construction so a later invoke can run that action with no
 * arguments.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

// Forwards a no-argument callback to the trainer connection view action chosen by the case index.
public final class TrainerConnectionRouter implements Function0 {
    /**
     * 0 to 4 map to callback0 through callback4; every other value runs callback5.
     */
    public final int caseIndex;
    public final TrainerConnectionView view;

    public TrainerConnectionRouter(TrainerConnectionView trainerConnectionView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = trainerConnectionView;
    }

    @Override
    public final Object invoke() {
        // Example: index 2 calls callback2(view); index 6 calls callback5(view).
        switch (this.caseIndex) {
            case 0:
                return TrainerConnectionView.callback0(this.view);
            case 1:
                return TrainerConnectionView.callback1(this.view);
            case 2:
                return TrainerConnectionView.callback2(this.view);
            case 3:
                return TrainerConnectionView.callback3(this.view);
            case 4:
                return TrainerConnectionView.callback4(this.view);
            default:
                return TrainerConnectionView.callback5(this.view);
        }
    }
}
