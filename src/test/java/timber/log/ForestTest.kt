package timber.log

import org.junit.Assert.assertEquals
import org.junit.Test

class ForestTest {
    private class Recording : a() {
        val got = mutableListOf<List<Any?>>()
        override fun onA(vararg indexable: Any?) { got += listOf("a", *indexable) }
        override fun onB(vararg indexable: Any?) { got += listOf("b", *indexable) }
    }

    @Test
    fun eachPlantedTreeGetsTheValuesOfBothMethods() {
        val tree = Recording()
        b.a(tree)
        a.a("Start", 1)
        a.b("Ziel")
        assertEquals(listOf(listOf("a", "Start", 1), listOf("b", "Ziel")), tree.got)
    }
}
