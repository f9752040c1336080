/*
 * Adapts a three-argument callback of data, response and error into a call that also carries the
 * stored channel value. It forwards to one of two helpers chosen by the selector.
 */
package skip.foundation;

import kotlin.jvm.functions.Function3;

public final class DataTaskCompletionHandler implements Function3 {
    // Captured parameters
    public final kotlinx.coroutines.channels.e channel;

    public final int selector;

    public DataTaskCompletionHandler(kotlinx.coroutines.channels.e channel, int selector) {
        this.selector = selector;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (selector) {
            case 0: {
                // Arguments are cast in order to Data, URLResponse and skip.lib.Error; null passes
                // these casts, so absent values still reach the helper.
                return URLSession$runDataTask$2.completionLambda(channel, (Data)p0, (URLResponse)p1, (skip.lib.Error)p2);
            }
            default: {
                return URLSession.channelCompletionLambda(channel, (Data)p0, (URLResponse)p1, (skip.lib.Error)p2);
            }
        }
    }
}
