package timber.log

import java.util.Collections

abstract class b {
    companion object {
        @JvmField
        val a: a = timber.log.a()

        @JvmField
        val b: ArrayList<a> = ArrayList()

        @Volatile
        @JvmField
        var c: Array<a> = emptyArray()

        /** Adds the given trees; null entries and the root tree itself are rejected. */
        @JvmStatic
        fun a(vararg trees: a) {
            // Every tree is checked before any is added, so one bad entry means none are planted.
            for (tree in trees) {
                requireNotNull(tree) { "trees contained null" }
                require(tree !== a) { "Cannot plant Timber into itself." }
            }
            // Rebuild c under the lock, so readers of the volatile array see a complete snapshot
            // without locking.
            synchronized(b) {
                Collections.addAll(b, *trees)
                c = b.toTypedArray()
            }
        }
    }
}
