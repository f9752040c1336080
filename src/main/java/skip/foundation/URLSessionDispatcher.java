/*
 * Binds a URLSession to one of two single-argument helpers: selector 0 takes a URLSessionDelegate,
 * and every other value a Dictionary.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class URLSessionDispatcher implements Function1 {
    // Injected dependencies
    public final URLSession session;

    // Captured parameters
    public final int selector;

    public URLSessionDispatcher(URLSession session, int selector) {
        this.selector = selector;
        this.session = session;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                return URLSession.delegateLambda(session, (URLSessionDelegate)p0);
            }
            default: {
                // A null argument passes the Dictionary cast and reaches the helper unchanged.
                return URLSession.dictionaryLambda(session, (Dictionary)p0);
            }
        }
    }
}
