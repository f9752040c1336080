/*
 * Packs five lazy-list item appenders behind one seven-argument function. Two values captured at
 * construction fill the first two helper parameters, and the seven call arguments fill the rest in
 * order. Kinds 0 to 3 append items from a range or a RandomAccessCollection into a horizontal or
 * vertical lazy stack. The default appends items taken from a Binding through a LazyItemCollector.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;

import skip.lib.RandomAccessCollection;

public final class SevenArgDispatcher implements Function7 {
    /**
     * The meaning of these fields depends on kind. For kinds 0 to 3 they are the lazy list scope
     * and the ComposeContext. For the default they are the LazyItemCollector and a Function8.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * The constructor takes kind first, then the two captured values.
     */
    public SevenArgDispatcher(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter names cover both call shapes. In the default case the third argument is an
     * EditActions rather than an Integer count, and the last is a Function5 rather than a
     * Function4.
     */
    @Override
    public final Object invoke(final Object items, final Object keyFunction, final Object countOrActions, final Object typeFunction, final Object headerContent, final Object indexOffset, final Object itemContent) {
        switch (kind) {
            // Kinds 0 and 2 expect a range as items, while kinds 1 and 3 expect a
            // RandomAccessCollection. Giving a range to a collection kind throws
            // ClassCastException at this cast.
            case 0: return LazyHStack.appendRangeItems((androidx.compose.foundation.lazy.x) first, (ComposeContext) second, (kotlin.ranges.i) items, (Function1) keyFunction, (Integer) countOrActions, (Function1) typeFunction, (Function2) headerContent, (Integer) indexOffset, (Function4) itemContent);
            case 1: return LazyHStack.appendCollectionItems((androidx.compose.foundation.lazy.x) first, (ComposeContext) second, (RandomAccessCollection) items, (Function1) keyFunction, (Integer) countOrActions, (Function1) typeFunction, (Function2) headerContent, (Integer) indexOffset, (Function4) itemContent);
            case 2: return LazyVStack.appendRangeItems((androidx.compose.foundation.lazy.x) first, (ComposeContext) second, (kotlin.ranges.i) items, (Function1) keyFunction, (Integer) countOrActions, (Function1) typeFunction, (Function2) headerContent, (Integer) indexOffset, (Function4) itemContent);
            case 3: return LazyVStack.appendCollectionItems((androidx.compose.foundation.lazy.x) first, (ComposeContext) second, (RandomAccessCollection) items, (Function1) keyFunction, (Integer) countOrActions, (Function1) typeFunction, (Function2) headerContent, (Integer) indexOffset, (Function4) itemContent);
            // Any kind outside 0 to 3 lands here, so a mistaken kind surfaces as a cast failure on
            // first or second rather than as a missing case.
            default: return LazyItemCollector.appendBindingItems((LazyItemCollector) first, (Function8) second, (Binding) items, (Function1) keyFunction, (EditActions) countOrActions, (Function1) typeFunction, (Function2) headerContent, (Integer) indexOffset, (Function5) itemContent);
        }
    }
}
