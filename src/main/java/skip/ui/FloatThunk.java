/*
 * Returns List.floatValue applied to the captured float each time it is invoked.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class FloatThunk implements Function0 {
    public final float value;

    public FloatThunk(final float value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return List.floatValue(value);
    }
}
