/*
 * A no-argument Kotlin function with no captured object that returns what one of two factory
 * helpers produces: selector 0 uses JSONEncoderKt, anything else URLSessionTaskKt.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

public final class DefaultFactorySupplier implements Function0 {
    // Captured parameters
    public final int selector;

    public DefaultFactorySupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return JSONEncoderKt.factoryLambda();
            }
            default: {
                return URLSessionTaskKt.factoryLambda();
            }
        }
    }
}
