/*
 * Keeps ten captured values in untyped slots b0 to b9. On a two-argument call it casts them back
 * and forwards them to List.renderableItem or List.sectionItems. The primary constructor is
 * private, so kind is set only by the two public constructors, and the types each one accepts are
 * the types invoke casts back to.
 */
package skip.ui

import androidx.compose.runtime.internal.o

/**
 * List content lambda; [kind] selects the content function that receives the captured values.
 */
class CaseDispatchFunction2 private constructor(val kind: Int, val b0: Any?, val b1: Any?, val b2: Any?, val b3: Any?, val b4: Any?, val b5: Any?, val b6: Any?, val b7: Any?, val b8: Any?, val b9: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Sets kind 0. Invoke later adds the call's Renderable and Int index after these ten values.
     */
    constructor(b0: kotlin.jvm.internal.a0, b1: androidx.compose.runtime.d1, b2: androidx.compose.foundation.lazy.x, b3: ListItemContext, b4: o, b5: ListStyling, b6: androidx.compose.runtime.d1, b7: androidx.compose.runtime.d1, b8: List, b9: ComposeContext) : this(0, b0 as Any?, b1 as Any?, b2 as Any?, b3 as Any?, b4 as Any?, b5 as Any?, b6 as Any?, b7 as Any?, b8 as Any?, b9 as Any?)
    /**
     * Sets kind 1. Invoke then requires a java.util.List as the first call argument and passes the
     * second one through uncast, so it may be any value, null included.
     */
    constructor(b0: kotlin.jvm.internal.a0, b1: kotlin.jvm.internal.c0, b2: java.util.List<*>, b3: ListStyling, b4: androidx.compose.foundation.lazy.x, b5: List, b6: ComposeContext, b7: androidx.compose.runtime.d1, b8: androidx.compose.runtime.d1, b9: androidx.compose.runtime.d1) : this(1, b0 as Any?, b1 as Any?, b2 as Any?, b3 as Any?, b4 as Any?, b5 as Any?, b6 as Any?, b7 as Any?, b8 as Any?, b9 as Any?)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // A first argument that is not a Renderable, or a second that is null or not an Int,
            // makes the cast throw before renderableItem runs.
            0 -> List.renderableItem(b0 as kotlin.jvm.internal.a0, b1 as androidx.compose.runtime.d1, b2 as androidx.compose.foundation.lazy.x, b3 as ListItemContext, b4 as o, b5 as ListStyling, b6 as androidx.compose.runtime.d1, b7 as androidx.compose.runtime.d1, b8 as List, b9 as ComposeContext, p1 as Renderable, p2 as Int)
            else -> List.sectionItems(b0 as kotlin.jvm.internal.a0, b1 as kotlin.jvm.internal.c0, b2 as java.util.List<*>, b3 as ListStyling, b4 as androidx.compose.foundation.lazy.x, b5 as List, b6 as ComposeContext, b7 as androidx.compose.runtime.d1, b8 as androidx.compose.runtime.d1, b9 as androidx.compose.runtime.d1, p1 as java.util.List<Any?>, p2 as Any?)
        }
    }
}
