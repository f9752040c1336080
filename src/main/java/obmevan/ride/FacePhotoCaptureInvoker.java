/*
 * Exposes ten FacePhotoCaptureView callbacks through one no-argument Kotlin function class. Each
 * invoker holds the view and a final selector; invoke picks the action by selector, passes it the
 * view and returns its result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class FacePhotoCaptureInvoker implements Function0 {
    public final FacePhotoCaptureView instance;
    public final int selector;

    public FacePhotoCaptureInvoker(FacePhotoCaptureView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        FacePhotoCaptureView instance = this.instance;
        switch (this.selector) {
            case 0:
                return FacePhotoCaptureView.firstAction(instance);
            case 1:
                return FacePhotoCaptureView.secondAction(instance);
            case 2:
                return FacePhotoCaptureView.thirdAction(instance);
            case 3:
                return FacePhotoCaptureView.fourthAction(instance);
            // Example: an invoker made with selector 4 calls fifthAction, since each case number
            // is one below the ordinal in the method name.
            case 4:
                return FacePhotoCaptureView.fifthAction(instance);
            case 5:
                return FacePhotoCaptureView.sixthAction(instance);
            case 6:
                return FacePhotoCaptureView.seventhAction(instance);
            case 7:
                return FacePhotoCaptureView.eighthAction(instance);
            case 8:
                return FacePhotoCaptureView.ninthAction(instance);
            // Selector 9 and any other value outside 0 to 8 run tenthAction.
            default:
                return FacePhotoCaptureView.tenthAction(instance);
        }
    }
}
