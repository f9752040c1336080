/*
 * Captures six values and, on a one-argument call, forwards them either to the
 * IgnoresSafeAreaLayout child-placement step or to LazyVStack.lazyContent. The primary constructor
 * is private, so kind is only 0 or 1, chosen by which public constructor runs.
 */
package skip.ui

import java.io.Serializable

/**
 * Single-argument lambda; [kind] selects between placing laid-out children and building lazy stack content.
 */
class ListDispatchFunction1 private constructor(val kind: Int, val b0: Any?, val b1: Boolean, val b2: Any?, val b3: Any?, val b4: Serializable?, val b5: Any?) : Function1<Any?, Any?> {
    /**
     * Kind 0. It takes b2 before b1, matching the order placeChildren receives them.
     */
    constructor(b0: kotlin.jvm.internal.a0, b2: kotlin.jvm.internal.a0, b1: Boolean, b3: kotlin.jvm.internal.a0, b4: kotlin.jvm.internal.a0, b5: ArrayList<*>) : this(0, b0 as Any?, b1, b2 as Any?, b3 as Any?, b4 as Serializable?, b5 as Any?)
    constructor(b0: androidx.compose.runtime.d1, b1: Boolean, b2: java.util.List<*>, b3: ComposeContext, b4: kotlin.jvm.internal.c0, b5: SearchableState) : this(1, b0 as Any?, b1, b2 as Any?, b3 as Any?, b4 as Serializable?, b5 as Any?)

    /**
     * Both constructors store b4 through a Serializable? cast, so construction throws if that
     * value is not Serializable.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> `ComposeLayoutsKt$IgnoresSafeAreaLayout$8$2`.placeChildren(b0 as kotlin.jvm.internal.a0, b2 as kotlin.jvm.internal.a0, b1, b3 as kotlin.jvm.internal.a0, b4 as kotlin.jvm.internal.a0, b5 as ArrayList<Any?>, p1 as androidx.compose.ui.layout.i1)
            else -> LazyVStack.lazyContent(b0 as androidx.compose.runtime.d1, b1, b2 as java.util.List<Any?>, b3 as ComposeContext, b4 as kotlin.jvm.internal.c0, b5 as SearchableState, p1 as androidx.compose.foundation.lazy.x)
        }
    }
}
