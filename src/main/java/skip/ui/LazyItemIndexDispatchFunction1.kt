/*
 * Adapts one LazyItemCollector lookup on the captured b0 into an untyped one-argument function. It
 * returns whatever that lookup returns for the given Int.
 */
package skip.ui

/**
 * Maps an index using the collector's shared counter; [kind] selects the mapping function.
 */
class LazyItemIndexDispatchFunction1(val b0: kotlin.jvm.internal.a0, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 8 pick named lookups and all others use itemIdentifierAt. A null or non-Int
        // argument makes the cast throw before any lookup runs.
        return when (kind) {
            0 -> LazyItemCollector.itemAt(b0, p1 as Int)
            1 -> LazyItemCollector.indexedItemAt(b0, p1 as Int)
            2 -> LazyItemCollector.objectItemAt(b0, p1 as Int)
            3 -> LazyItemCollector.bindingItemAt(b0, p1 as Int)
            4 -> LazyItemCollector.sectionHeaderAt(b0, p1 as Int)
            5 -> LazyItemCollector.sectionFooterAt(b0, p1 as Int)
            6 -> LazyItemCollector.headerAt(b0, p1 as Int)
            7 -> LazyItemCollector.footerAt(b0, p1 as Int)
            8 -> LazyItemCollector.itemKeyAt(b0, p1 as Int)
            else -> LazyItemCollector.itemIdentifierAt(b0, p1 as Int)
        }
    }
}
