/*
 * Adapts one AppStorage instance to a one-argument Kotlin function. The integer kind fixed at
 * construction picks which static AppStorage helper runs on each call. The stored instance and the
 * call's argument are passed to that helper as they are.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class AppStorageMapper implements Function1 {
    public final AppStorage storage;
    public final int kind;

    public AppStorageMapper(final AppStorage storage, final int kind) {
        this.storage = storage;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object it) {
        // Kinds 0 to 3 name their helpers, and kind 4 or any other value, negatives included,
        // reaches encodeValue. Only case 2 casts its argument, so only there can a mismatched
        // argument throw ClassCastException.
        switch (kind) {
            case 0: return AppStorage.updateValue(storage, it);
            case 1: return AppStorage.setValue(storage, it);
            case 2: return AppStorage.bindState(storage, (androidx.compose.runtime.d1) it);
            case 3: return AppStorage.decodeValue(storage, it);
            default: return AppStorage.encodeValue(storage, it);
        }
    }
}
