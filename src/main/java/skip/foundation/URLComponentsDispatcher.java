/*
 * Binds a URLComponents instance to one of three single-argument helpers chosen by the selector.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class URLComponentsDispatcher implements Function1 {
    // Injected dependencies
    public final URLComponents components;

    // Captured parameters
    public final int selector;

    public URLComponentsDispatcher(URLComponents components, int selector) {
        this.selector = selector;
        this.components = components;
    }

    @Override
    public final Object invoke(Object p0) {
        // Selector 0 and the default both cast to Array; the cast does not check Array's element
        // type, so swapping them calls the other helper without any error.
        switch (selector) {
            case 0: {
                return URLComponents.queryItemsLambda(components, (Array)p0);
            }
            case 1: {
                return URLComponents.urlLambda(components, (URL)p0);
            }
            default: {
                return URLComponents.percentEncodedQueryItemsLambda(components, (Array)p0);
            }
        }
    }
}
