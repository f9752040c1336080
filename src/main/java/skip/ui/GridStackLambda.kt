package skip.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.c0

// Search header item content for LazyVGrid (kind 0) or LazyVStack (other kinds).
class GridStackLambda(
    val ref: c0<Int>,
    val state: SearchableState,
    val context: ComposeContext,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The type arg1 must have depends on kind: a LazyGridItemScope for kind 0, a LazyItemScope
     * otherwise. A mismatch throws ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) = when (kind) {
        0 -> LazyVGrid.renderSearchHeader(ref, state, context, arg1 as androidx.compose.foundation.lazy.grid.LazyGridItemScope, arg2 as Composer, arg3 as Int)
        else -> LazyVStack.renderSearchHeader(ref, state, context, arg1 as androidx.compose.foundation.lazy.LazyItemScope, arg2 as Composer, arg3 as Int)
    }
}
