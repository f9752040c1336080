/*
 * Binds a Timer to one of two single-argument helpers: selector 0 casts the argument to
 * java.util.Timer, and any other value passes it uncast to fireLambda.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

public final class TimerDispatcher implements Function1 {
    // Injected dependencies
    public final Timer timer;

    // Captured parameters
    public final int selector;

    public TimerDispatcher(Timer timer, int selector) {
        this.selector = selector;
        this.timer = timer;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                // Qualified as java.util.Timer because plain Timer here means this package's
                // class.
                return Timer.scheduleLambda(timer, (java.util.Timer)p0);
            }
            default: {
                return Timer.fireLambda(timer, p0);
            }
        }
    }
}
