/*
 * Plants a recording tree and expects it to receive the arguments of Tree.a and Tree.b, tagged a
 * and b, in call order.
 */
package timber.log

import org.junit.Assert.assertEquals
import org.junit.Test

class ForestTest {
    private class Recording : Tree() {
        val got = mutableListOf<List<Any?>>()
        override fun onA(vararg args: Any?) { got += listOf("a", *args) }
        override fun onB(vararg args: Any?) { got += listOf("b", *args) }
    }

    @Test
    fun eachPlantedTreeGetsTheValuesOfBothMethods() {
        val tree = Recording()
        Timber.plant(tree)
        Tree.a("Start", 1)
        Tree.b("Ziel")
        assertEquals(listOf(listOf("a", "Start", 1), listOf("b", "Ziel")), tree.got)
    }
}
