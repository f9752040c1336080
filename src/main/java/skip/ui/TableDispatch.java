/*
 * Gives a Table two one-argument callbacks: kind 0 reports a selected row index, any other kind
 * binds a selection Binding.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class TableDispatch implements Function1 {
    // Selects which table callback invoke forwards to.
    public final int kind;
    public final Table table;

    public TableDispatch(Table table, int kind) {
        this.kind = kind;
        this.table = table;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // A non-Integer argument throws ClassCastException at this cast.
            case 0: return Table.onRowSelected(this.table, (Integer) p1);
            default: return Table.bindSelection(this.table, (Binding) p1);
        }
    }
}
