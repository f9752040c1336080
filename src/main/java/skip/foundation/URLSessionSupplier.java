/*
 * A no-argument Kotlin function bound to a URLSession that runs one of six helpers on it, selected
 * at construction.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

public final class URLSessionSupplier implements Function0 {
    // Injected dependencies
    public final URLSession session;

    // Captured parameters
    public final int selector;

    public URLSessionSupplier(URLSession session, int selector) {
        this.selector = selector;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                // Selector 0 calls a helper on a separate class, URLSession$allTasks$2, rather
                // than on URLSession itself, though it still passes the stored session.
                return URLSession$allTasks$2.allTasksLambda(session);
            }
            case 1: {
                return URLSession.tasksLambda(session);
            }
            case 2: {
                return URLSession.invalidateLambda(session);
            }
            case 3: {
                return URLSession.finishLambda(session);
            }
            case 4: {
                return URLSession.cancelLambda(session);
            }
            default: {
                // Selector 5 and any unmatched value, negative or large, run resetLambda.
                return URLSession.resetLambda(session);
            }
        }
    }
}
