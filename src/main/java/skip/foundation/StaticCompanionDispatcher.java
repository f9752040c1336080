/*
 * Collects thirty static or companion helpers behind one single-argument Kotlin function that
 * holds no object, only the selector. The selector, fixed at construction, picks both the helper
 * and the cast. Selectors are grouped by class: ProcessInfo.ActivityOptions,
 * PropertyListSerialization, StringKt, Thread, TimeZone, URL, URLComponents, URLSession, then the
 * URLSession task classes.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class StaticCompanionDispatcher implements Function1 {
    // Captured parameters
    public final int selector;

    public StaticCompanionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        // A selector and argument that do not match fail with ClassCastException at the cast; a
        // null argument passes every cast and goes on to the helper.
        switch (selector) {
            case 0: {
                // Selectors 0 to 9 each take a ProcessInfo.ActivityOptions but call differently
                // named companion helpers, so reordering these cases changes which helper an
                // existing selector reaches without any cast error.
                return ProcessInfo.ActivityOptions.Companion.userInitiatedAllowingIdleSystemSleepLambda((ProcessInfo.ActivityOptions)p0);
            }
            case 1: {
                return ProcessInfo.ActivityOptions.Companion.latencyCriticalLambda((ProcessInfo.ActivityOptions)p0);
            }
            case 2: {
                return ProcessInfo.ActivityOptions.Companion.userInteractiveLambda((ProcessInfo.ActivityOptions)p0);
            }
            case 3: {
                return ProcessInfo.ActivityOptions.Companion.trackingEnabledLambda((ProcessInfo.ActivityOptions)p0);
            }
            case 4: {
                return ProcessInfo.ActivityOptions.Companion.automaticTerminationDisabledLambda((ProcessInfo.ActivityOptions)p0);
            }
            case 5: {
                return ProcessInfo.ActivityOptions.Companion.animationTrackingEnabledLambda((ProcessInfo.ActivityOptions)p0);
            }
            case 6: {
                return ProcessInfo.ActivityOptions.Companion.backgroundLambda((ProcessInfo.ActivityOptions)p0);
            }
            case 7: {
                return ProcessInfo.ActivityOptions.Companion.idleSystemSleepDisabledLambda((ProcessInfo.ActivityOptions)p0);
            }
            case 8: {
                return ProcessInfo.ActivityOptions.Companion.userInitiatedLambda((ProcessInfo.ActivityOptions)p0);
            }
            case 9: {
                return ProcessInfo.ActivityOptions.Companion.idleDisplaySleepDisabledLambda((ProcessInfo.ActivityOptions)p0);
            }
            case 10: {
                // The only branch that passes its argument without a cast.
                return PropertyListSerialization.Companion.valueLambda(p0);
            }
            case 11: {
                return StringKt.stringLambda((String)p0);
            }
            case 12: {
                // Written as java.lang.Character so the cast names the standard boxed character
                // type unambiguously; a primitive char argument arrives boxed.
                return StringKt.characterMapLambda((java.lang.Character)p0);
            }
            case 13: {
                return StringKt.characterFilterLambda((java.lang.Character)p0);
            }
            case 14: {
                return Thread.Companion.threadLambda((Thread)p0);
            }
            case 15: {
                return TimeZone.Companion.abbreviationDictionaryLambda((Dictionary)p0);
            }
            case 16: {
                return TimeZone.Companion.dictionaryLambda((Dictionary)p0);
            }
            case 17: {
                return TimeZone.Companion.timeZoneLambda((TimeZone)p0);
            }
            case 18: {
                return TimeZone.Companion.identifierDictionaryLambda((Dictionary)p0);
            }
            case 19: {
                // Selectors 19 to 21 belong to URL and 22 to 24 to URLComponents; 19 and 22 both
                // take a URLQueryItem, so confusing them fails no cast.
                return URL.queryItemLambda((URLQueryItem)p0);
            }
            case 20: {
                return URL.characterEncodingLambda((java.lang.Character)p0);
            }
            case 21: {
                return URL.characterFilterLambda((java.lang.Character)p0);
            }
            case 22: {
                return URLComponents.queryItemLambda((URLQueryItem)p0);
            }
            case 23: {
                return URLComponents.queryStringLambda((String)p0);
            }
            case 24: {
                return URLComponents.percentEncodedQueryItemLambda((URLQueryItem)p0);
            }
            case 25: {
                return URLSession.Companion.dictionaryLambda((Dictionary)p0);
            }
            case 26: {
                // Selectors 26 to 28 and the default all cast to the same type, so 29 or any
                // out-of-range value reaches URLSessionTask.configureLambda without a cast error.
                return URLSessionDataTask.configureLambda((okhttp3.z)p0);
            }
            case 27: {
                return URLSessionDownloadTask.configureLambda((okhttp3.z)p0);
            }
            case 28: {
                return URLSessionStreamTask.configureLambda((okhttp3.z)p0);
            }
            default: {
                return URLSessionTask.configureLambda((okhttp3.z)p0);
            }
        }
    }
}
