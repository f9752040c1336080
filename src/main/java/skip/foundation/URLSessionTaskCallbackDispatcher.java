/*
 * Holds three untyped values and forwards them, with the single argument, to one of three helpers.
 * The selector decides both the helper and how each stored value is cast.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class URLSessionTaskCallbackDispatcher implements Function1 {
    // Captured parameters
    public final Object first;
    public final Object second;
    public final Object third;
    public final int selector;

    public URLSessionTaskCallbackDispatcher(Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                // Here the argument is a Function3 placed third, and the stored third value goes
                // last as Data.
                return URLSession.dataTaskLambda((URLSession)first, (URLRequest)second, (Function3)p0, (Data)third);
            }
            case 1: {
                // Selectors 1 and beyond pass the argument last as a URLSessionDataDelegate; they
                // differ only in whether third is cast to URLResponse or to Data.
                return _URLSessionDataTask.responseDelegateLambda((_URLSessionDataTask)first, (URLSessionDataTask)second, (URLResponse)third, (URLSessionDataDelegate)p0);
            }
            default: {
                return _URLSessionDataTask.dataDelegateLambda((_URLSessionDataTask)first, (URLSessionDataTask)second, (Data)third, (URLSessionDataDelegate)p0);
            }
        }
    }
}
