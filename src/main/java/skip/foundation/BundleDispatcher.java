/*
 * Routes a single argument to one of five Bundle static helpers, each given the stored Bundle
 * first. The selector chosen at construction fixes both the helper and the cast applied to the
 * argument.
 */
package skip.foundation;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class BundleDispatcher implements Function1 {
    // Injected dependencies
    public final Bundle bundle;

    // Captured parameters
    public final int selector;

    public BundleDispatcher(Bundle bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object p0) {
        // Selectors 1 and 3 both cast to Map, and 2 and 4 both cast to Array, so mixing up either
        // pair fails no cast and silently calls the other helper; 4 and any unmatched value reach
        // preferredLocalizationsLambda.
        switch (selector) {
            case 0: {
                return Bundle.stringLambda(bundle, (String)p0);
            }
            case 1: {
                return Bundle.infoDictionaryLambda(bundle, (Map)p0);
            }
            case 2: {
                return Bundle.localizationsLambda(bundle, (Array)p0);
            }
            case 3: {
                return Bundle.localizedInfoDictionaryLambda(bundle, (Map)p0);
            }
            default: {
                return Bundle.preferredLocalizationsLambda(bundle, (Array)p0);
            }
        }
    }
}
