/*
 * Gives a no-argument Kotlin function that calls one of two Bundle helpers on the stored Bundle,
 * chosen by the selector.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

public final class BundleSupplier implements Function0 {
    // Injected dependencies
    public final Bundle bundle;

    // Captured parameters
    public final int selector;

    public BundleSupplier(Bundle bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls lazyInfoLambda; every other value calls lazyLocalizationsLambda.
        switch (selector) {
            case 0: {
                return Bundle.lazyInfoLambda(bundle);
            }
            default: {
                return Bundle.lazyLocalizationsLambda(bundle);
            }
        }
    }
}
