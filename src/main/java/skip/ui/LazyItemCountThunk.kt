/*
 * Wraps one LazyItemCollector query on the captured b0 as a no-argument Int supplier. The query
 * runs again on every call, not once at construction.
 */
package skip.ui

/**
 * Reads an index or count from the collector's shared counter; [kind] selects which one.
 */
class LazyItemCountThunk(val b0: kotlin.jvm.internal.a0, val kind: Int) : Function0<Int> {

    override fun invoke(): Int {
        // Kinds 0 to 8 map to named queries; 9 and every other value call endIndex.
        return when (kind) {
            0 -> LazyItemCollector.itemCount(b0)
            1 -> LazyItemCollector.indexedItemCount(b0)
            2 -> LazyItemCollector.objectItemCount(b0)
            3 -> LazyItemCollector.bindingItemCount(b0)
            4 -> LazyItemCollector.sectionHeaderCount(b0)
            5 -> LazyItemCollector.sectionFooterCount(b0)
            6 -> LazyItemCollector.headerCount(b0)
            7 -> LazyItemCollector.footerCount(b0)
            8 -> LazyItemCollector.startIndex(b0)
            else -> LazyItemCollector.endIndex(b0)
        }
    }
}
