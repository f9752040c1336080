/*
 * Captures one boolean flag and exposes it as a no-argument function whose result comes from one
 * of two gesture-setup helpers, chosen by kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class BooleanGestureFunction implements Function0 {
    public final int kind;
    public final boolean enabled;

    /**
     * Unlike most wrappers here, kind comes first in the parameter list, so callers must pass
     * (kind, enabled).
     */
    public BooleanGestureFunction(final int kind, final boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch(kind) {
            case 0:
                result = GestureModifier$addGestures$5$1.readFlag(enabled);
                break;
            default:
                result = GestureModifier$addGestures$6$1.readAlternateFlag(enabled);
                break;
        }

        // The primitive result is boxed to Boolean because invoke is declared to return Object.
        return result;
    }
}
