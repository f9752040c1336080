package skip.ui

import kotlin.jvm.internal.c0

// No-argument TabView lambdas over a captured reference and tab index, selected by kind.
class TabViewThunk(val ref: c0<Array<Renderable?>?>, val index: Int, val kind: Int) : () -> Any? {
    /**
     * Kind 0 calls tabItemAt; every other kind calls selectTabAt with the same index.
     */
    override fun invoke() = when (kind) {
	    	0 -> TabView.tabItemAt(ref, index)
	    	else -> TabView.selectTabAt(ref, index)
    	}
}
