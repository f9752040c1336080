/*
 * Wraps one AppStorageSupport instance as a one-argument function. The kind set at construction
 * chooses one of seven static helpers, and each call forwards the instance and the argument to
 * that helper. Cases 1 to 5 narrow the argument to URL, Data or a state type before the call,
 * while cases 0 and 6 pass it untyped.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.Data;
import skip.foundation.URL;

public final class AppStorageSupportMapper implements Function1 {
    public final AppStorageSupport support;
    public final int kind;

    public AppStorageSupportMapper(final AppStorageSupport support, final int kind) {
        this.support = support;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object it) {
        // Kind 6 and every value outside 0 to 5 fall to loadValue. A cast case given a different
        // object type throws ClassCastException before any helper runs, while null passes a cast
        // unchanged.
        switch (kind) {
            case 0: return AppStorageSupport.storeValue(support, it);
            case 1: return AppStorageSupport.storeURL(support, (URL) it);
            case 2: return AppStorageSupport.loadURL(support, (URL) it);
            case 3: return AppStorageSupport.storeData(support, (Data) it);
            case 4: return AppStorageSupport.loadData(support, (Data) it);
            case 5: return AppStorageSupport.bindState(support, (androidx.compose.runtime.d1) it);
            default: return AppStorageSupport.loadValue(support, it);
        }
    }
}
