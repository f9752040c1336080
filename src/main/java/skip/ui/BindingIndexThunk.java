/*
 * Captures a Binding and an element index so that a one-argument call can read or write that
 * element. The kind chooses between the ForEachKt and ListKt element helpers, and the call's value
 * is forwarded as the third argument.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class BindingIndexThunk implements Function1 {
    public final Binding binding;
    public final int index;
    public final int kind;

    public BindingIndexThunk(final Binding binding, final int index, final int kind) {
        this.binding = binding;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        // Kinds 0 and 1 use the ForEachKt helpers and kind 2 uses ListKt.getElement. Kind 3, like
        // any other value, reaches ListKt.setElement, so an out-of-range kind writes rather than
        // reads.
        switch (kind) {
            case 0: return ForEachKt.getElement(binding, index, value);
            case 1: return ForEachKt.setElement(binding, index, value);
            case 2: return ListKt.getElement(binding, index, value);
            default: return ListKt.setElement(binding, index, value);
        }
    }
}
