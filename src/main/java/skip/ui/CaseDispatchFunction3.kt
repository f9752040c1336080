/*
 * Keeps six captured values in untyped slots. On a three-argument call it forwards them with the
 * call's arguments to Button.stackedButtonContent, List.lazyItemContent or
 * TextField.decorationBox. The primary constructor is private, so kind is only 0, 1 or 2, each set
 * by one public constructor. Invoke's casts restore the types that constructor accepted.
 */
package skip.ui

/**
 * Composable content lambda; [kind] selects the content function that receives the captured values.
 */
class CaseDispatchFunction3 private constructor(val kind: Int, val b0: Any?, val b1: Any?, val b2: Any?, val b3: Any?, val b4: Any?, val b5: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind 0. Invoke expects an androidx.compose.ui.r, then a Composer and an Int.
     */
    constructor(b0: androidx.compose.foundation.interaction.l, b1: Boolean, b2: Function0<Unit>, b3: StackedButtonStyle, b4: View, b5: ComposeContext) : this(0, b0 as Any?, b1 as Any?, b2 as Any?, b3 as Any?, b4 as Any?, b5 as Any?)
    /**
     * Kind 1. Invoke expects a LazyItemScope, then a Composer and an Int.
     */
    constructor(b0: androidx.compose.runtime.d1, b1: androidx.compose.runtime.d1, b2: List, b3: ListStyling, b4: ListArguments, b5: Boolean) : this(1, b0 as Any?, b1 as Any?, b2 as Any?, b3 as Any?, b4 as Any?, b5 as Any?)
    /**
     * Kind 2. Invoke expects the inner content as a Function2, then a Composer and an Int.
     */
    constructor(b0: kotlin.jvm.internal.c0, b1: androidx.compose.foundation.interaction.l, b2: androidx.compose.foundation.layout.n1, b3: kotlin.jvm.internal.z, b4: Boolean, b5: androidx.compose.ui.text.n0) : this(2, b0 as Any?, b1 as Any?, b2 as Any?, b3 as Any?, b4 as Any?, b5 as Any?)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            // Boolean slots are stored boxed as Any? and unboxed by the cast. A call argument of
            // the wrong type throws ClassCastException here, not at construction.
            0 -> Button.stackedButtonContent(b0 as androidx.compose.foundation.interaction.l, b1 as Boolean, b2 as Function0<Unit>, b3 as StackedButtonStyle, b4 as View, b5 as ComposeContext, p1 as androidx.compose.ui.r, p2 as androidx.compose.runtime.Composer, p3 as Int)
            1 -> List.lazyItemContent(b0 as androidx.compose.runtime.d1, b1 as androidx.compose.runtime.d1, b2 as List, b3 as ListStyling, b4 as ListArguments, b5 as Boolean, p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            else -> TextField.decorationBox(b0 as kotlin.jvm.internal.c0, b1 as androidx.compose.foundation.interaction.l, b2 as androidx.compose.foundation.layout.n1, b3 as kotlin.jvm.internal.z, b4 as Boolean, b5 as androidx.compose.ui.text.n0, p1 as Function2<Any?, androidx.compose.runtime.Composer?, Unit>, p2 as androidx.compose.runtime.Composer, p3 as Int)
        }
    }
}
