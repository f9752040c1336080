/*
 * Captures a Table and a float spacing for a three-argument callback. invoke casts its arguments
 * to a LazyItemScope, a Composer and an int changed value, and passes them after the table and
 * spacing.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

/**
 * Lazy list item content for Table, chosen by kind.
 */
public final class TableDispatch3 implements Function3 {
    public final Table table;
    /**
     * Forwarded unchanged to either target; no range check happens here.
     */
    public final float spacing;
    public final int kind;

    public TableDispatch3(Table table, float spacing, int kind) {
        this.kind = kind;
        this.table = table;
        this.spacing = spacing;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        float spacing = this.spacing;
        Table table = this.table;
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = (Integer) p3;

        // Kind 0 calls Table.U4, and any other value calls Table.b5 with the same arguments.
        switch (kind) {
            case 0: return Table.U4(table, spacing, scope, composer, changed);
            default: return Table.b5(table, spacing, scope, composer, changed);
        }
    }
}
