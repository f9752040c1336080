/*
 * Holds a Table, a java.util.List, a ComposeContext and an r value for a two-argument function. It
 * calls Table.composeHeader or Table.composeBody with those four and the Composer and Integer it
 * receives.
 */
package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function2;

public final class TableDispatch2 implements Function2 {
    // Selects which call invoke makes
    public final int kind;
    public final r modifier;
    public final java.util.List list;
    public final Table table;
    public final ComposeContext context;

    /**
     * The table-first order fixes kind 0, composeHeader.
     */
    public TableDispatch2(Table table, java.util.List list, ComposeContext context, r modifier) {
        this.kind = 0;
        this.table = table;
        this.list = list;
        this.context = context;
        this.modifier = modifier;
    }

    /**
     * The modifier-first order fixes kind 1, composeBody. Both orders store the same four fields,
     * so only the order at construction tells header from body.
     */
    public TableDispatch2(r modifier, java.util.List list, Table table, ComposeContext context) {
        this.kind = 1;
        this.modifier = modifier;
        this.list = list;
        this.table = table;
        this.context = context;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            // Fields go out as modifier, list, table, context whatever order the constructor used.
            case 0: return Table.composeHeader(this.modifier, this.list, this.table, this.context, (androidx.compose.runtime.Composer) a, (Integer) b);
            default: return Table.composeBody(this.modifier, this.list, this.table, this.context, (androidx.compose.runtime.Composer) a, (Integer) b);
        }
    }
}
