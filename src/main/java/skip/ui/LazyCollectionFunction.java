/*
 * Pairs an id function with a RandomAccessCollection and exposes them as a function of an integer
 * position, which invoke forwards to a static method on LazyHGrid, LazyHStack, LazyVGrid or
 * LazyVStack chosen by index.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.RandomAccessCollection;

public final class LazyCollectionFunction implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final RandomAccessCollection collection;
    public final Function1 id;

    public LazyCollectionFunction(Function1 id, RandomAccessCollection collection, int index) {
        this.index = index;
        this.id = id;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RandomAccessCollection collection = this.collection;
        Function1 id = this.id;
        // The argument must be a non-null Integer; unboxing happens before dispatch, so a bad
        // argument fails whatever the index.
        int position = ((Integer) obj).intValue();
        // Indexes 0, 1 and 2 pick LazyHGrid, LazyHStack and LazyVGrid, and any other value picks
        // LazyVStack.
        switch (this.index) {
            case 0:
                return LazyHGrid.R4(id, collection, position);
            case 1:
                return LazyHStack.c5(id, collection, position);
            case 2:
                return LazyVGrid.e5(id, collection, position);
            default:
                return LazyVStack.Y4(id, collection, position);
        }
    }
}
