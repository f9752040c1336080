/*
 * Binds a _URLSessionDataTask to one of four single-argument helpers, each receiving the stored
 * task plus a value cast from the argument. Selector 0 casts to a java.net.URLConnection, 1 to a
 * coroutine Job, and 2 and the rest to other types.
 */
package skip.foundation;

import java.net.URLConnection;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class URLSessionDataTaskDispatcher implements Function1 {
    // Injected dependencies
    public final _URLSessionDataTask task;

    // Captured parameters
    public final int selector;

    public URLSessionDataTaskDispatcher(_URLSessionDataTask task, int selector) {
        this.selector = selector;
        this.task = task;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                return _URLSessionDataTask.connectionLambda(task, (URLConnection)p0);
            }
            case 1: {
                return _URLSessionDataTask.jobLambda(task, (Job)p0);
            }
            case 2: {
                return _URLSessionDataTask.responseLambda(task, (okhttp3.g0)p0);
            }
            default: {
                // Selector 3 and every unmatched value reach callLambda.
                return _URLSessionDataTask.callLambda(task, (okhttp3.i)p0);
            }
        }
    }
}
