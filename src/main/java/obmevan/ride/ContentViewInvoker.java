/*
 * Turns a ContentView plus a fixed action number into a no-argument Kotlin function, so one class
 * serves as any of five callbacks. Each call forwards the stored view to the chosen static action
 * and returns its result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class ContentViewInvoker implements Function0 {
    public final ContentView instance;
    public final int selector;

    public ContentViewInvoker(ContentView instance, int selector) {
        this.selector = selector;
        this.instance = instance;
    }

    // Runs the view callback chosen by the selector.
    @Override
    public final Object invoke() {
        ContentView instance = this.instance;
        switch (this.selector) {
            case 0:
                return ContentView.firstAction(instance);
            case 1:
                return ContentView.secondAction(instance);
            case 2:
                return ContentView.thirdAction(instance);
            case 3:
                return ContentView.fourthAction(instance);
            // Selector 4 and any value outside 0 to 3 run fifthAction; for example, 7 and -1 both
            // end up here.
            default:
                return ContentView.fifthAction(instance);
        }
    }
}
