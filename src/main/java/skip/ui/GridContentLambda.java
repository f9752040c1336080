package skip.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import skip.lib.RandomAccessCollection;

/**
 * The two constructors have the same types but opposite order for the first two parameters. That
 * order alone picks horizontal (kind 0) or vertical (kind 1).
 */
public final class GridContentLambda implements Function4 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final androidx.compose.ui.e arg0;
    public final ComposeContext arg1;
    public final Function4 arg2;
    public final RandomAccessCollection arg3;

    /**
     * The modifier comes first, so this builds kind 1, the LazyVGrid item.
     */
    public GridContentLambda(androidx.compose.ui.e a0, ComposeContext a1, Function4 a2, RandomAccessCollection a3 ) {
        this.kind = 1;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
    }

    /**
     * The context comes first, so this builds kind 0, the LazyHGrid item. The swap keeps arg0 as
     * the modifier in both kinds.
     */
    public GridContentLambda(ComposeContext a0, androidx.compose.ui.e a1, Function4 a2, RandomAccessCollection a3 ) {
        this.kind = 0;
        this.arg0 = a1;
        this.arg1 = a0;
        this.arg2 = a2;
        this.arg3 = a3;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0:
                return LazyHGrid.itemContent(arg0, arg1, arg2, arg3, (LazyGridItemScope)p1, (Integer)p2, (Composer)p3, (Integer)p4);
            default:
                return LazyVGrid.itemContent(arg0, arg1, arg2, arg3, (LazyGridItemScope)p1, (Integer)p2, (Composer)p3, (Integer)p4);
        }
    }

}
