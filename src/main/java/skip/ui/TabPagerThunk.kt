/*
 * Zero-argument thunk for two unrelated calls. The private primary constructor ensures kind always
 * matches the types stored in scope and mode.
 */
package skip.ui

import androidx.compose.foundation.pager.d0

// Kind 0 scrolls a TabView pager; kind 1 evaluates text truncation.
class TabPagerThunk private constructor(val kind: Int, val index: Int, val scope: Any?, val mode: Any?) : () -> Any? {
    /**
     * kind 0 keeps the coroutine scope in scope and the pager value in mode.
     */
    constructor(scope: kotlinx.coroutines.a0, mode: d0, index: Int) : this(0, index, scope, mode)
    /**
     * kind 1 reuses scope to hold the c0 reference.
     */
    constructor(
        index: Int,
        ref: kotlin.jvm.internal.c0<*>,
        mode: Text.TruncationMode
    ) : this(1, index, ref, mode)

    override fun invoke() = when (kind) {
        0 -> TabView.scrollToPage((scope as kotlinx.coroutines.a0), (mode as d0), index)
        else -> _Text.applyTruncation(index, (scope as kotlin.jvm.internal.c0<*>), (mode as Text.TruncationMode))
    }
}
