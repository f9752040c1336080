/*
 * Binds a URLRequest to one of four single-argument helpers, forwarding the stored request with
 * the argument cast to the type the chosen helper takes.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class URLRequestDispatcher implements Function1 {
    // Injected dependencies
    public final URLRequest request;

    // Captured parameters
    public final int selector;

    public URLRequestDispatcher(URLRequest request, int selector) {
        this.selector = selector;
        this.request = request;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                return URLRequest.headersLambda(request, (Dictionary)p0);
            }
            case 1: {
                return URLRequest.bodyLambda(request, (Data)p0);
            }
            case 2: {
                // Selectors 2, 3 and any other value all cast to URL, so a wrong selector among
                // them runs the other URL helper with no cast error.
                return URLRequest.urlLambda(request, (URL)p0);
            }
            default: {
                return URLRequest.mainDocumentUrlLambda(request, (URL)p0);
            }
        }
    }
}
