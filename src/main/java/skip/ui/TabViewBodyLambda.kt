package skip.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.c0

// Composable TabView lambdas over a captured reference and tab index, selected by kind.
class TabViewBodyLambda(val ref: c0<Array<Renderable?>?>, val index: Int, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Both kinds share ref and index. Only kind 0 renders content; every other kind renders the
     * label.
     */
    override fun invoke(arg1: Any?, arg2: Any?) = when (kind) {
        0 -> TabView.renderTabContent(ref, index, arg1 as Composer, arg2 as Int)
        else -> TabView.renderTabLabel(ref, index, arg1 as Composer, arg2 as Int)
    }
}
