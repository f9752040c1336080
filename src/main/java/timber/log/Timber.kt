package timber.log

import java.util.Collections

abstract class Timber {
    companion object {
        @JvmField
        val root: Tree = Tree()

        @JvmField
        val trees: ArrayList<Tree> = ArrayList()

        @Volatile
        @JvmField
        var treeArray: Array<Tree> = emptyArray()

        /** Adds the given trees; null entries and the root tree itself are rejected. */
        @JvmStatic
        fun plant(vararg trees: Tree) {
            // Every tree is checked before any is added, so one bad entry means none are planted.
            for (tree in trees) {
                requireNotNull(tree) { "trees contained null" }
                require(tree !== root) { "Cannot plant Timber into itself." }
            }
            // Rebuild treeArray under the lock, so readers of the volatile array see a complete snapshot
            // without locking.
            synchronized(this.trees) {
                Collections.addAll(this.trees, *trees)
                treeArray = this.trees.toTypedArray()
            }
        }
    }
}
