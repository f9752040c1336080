/*
 * Bundles a list action callback, a Binding and a row index into a no-argument function that later
 * runs either the delete or the edit action for that row.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BindingFunction0 implements Function0 {
    // Selects which list action invoke performs.
    public final int kind;
    public final Function1 action;
    public final Binding binding;
    public final int index;

    public BindingFunction0(Function1 action, Binding binding, int index, int kind) {
        this.kind = kind;
        this.action = action;
        this.binding = binding;
        // The index is final, so an instance keeps passing the row index current when it was
        // built.
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Kind 0 deletes; every other value, not only 1, takes the edit path.
        switch (this.kind) {
            case 0: {
                return List.deleteAction(this.action, this.binding, this.index);
            }
            default: {
                return List.editAction(this.action, this.binding, this.index);
            }
        }
    }
}
