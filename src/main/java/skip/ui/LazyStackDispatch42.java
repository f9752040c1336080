/*
 * A four-argument function that holds a five-argument content function, a Binding and a
 * ComposeContext. Invoke passes these ahead of the item scope, Integer, Composer and Integer
 * arguments to the item composer of LazyHStack or LazyVStack.
 */
package skip.ui;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class LazyStackDispatch42 implements Function4 {
    // Selects which call invoke makes
    public final int kind;
    public final Function5 content;
    public final Binding binding;
    public final ComposeContext context;

    /**
     * The parameter order, not an explicit code, selects the target: this overload fixes kind 0,
     * the LazyHStack path.
     */
    public LazyStackDispatch42(Function5 content, Binding binding, ComposeContext context) {
        this.kind = 0;
        this.content = content;
        this.binding = binding;
        this.context = context;
    }

    /**
     * Stores the same fields as the other constructor but takes the context first and fixes kind
     * 1, the LazyVStack path. Swapping argument order at a call site therefore changes which stack
     * is used.
     */
    public LazyStackDispatch42(ComposeContext context, Function5 content, Binding binding) {
        this.kind = 1;
        this.context = context;
        this.content = content;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        // Both stacks receive the fields in the same order, content, binding, context, whatever
        // constructor built the instance.
        switch (this.kind) {
            case 0: return LazyHStack.composeItem(this.content, this.binding, this.context, (androidx.compose.foundation.lazy.LazyItemScope) a, (Integer) b, (androidx.compose.runtime.Composer) c, (Integer) d);
            default: return LazyVStack.composeItem(this.content, this.binding, this.context, (androidx.compose.foundation.lazy.LazyItemScope) a, (Integer) b, (androidx.compose.runtime.Composer) c, (Integer) d);
        }
    }
}
