/*
 * Forwards five captured presentation values, plus the call's Composer and Int, to
 * PresentationKt.titleContent or messageContent. Kind is only 0 or 1 because the primary
 * constructor is private.
 */
package skip.ui

import androidx.compose.ui.r

/**
 * Composable presentation text lambda; [kind] selects between the title and the message content.
 */
class PresentationDispatchFunction2 private constructor(val kind: Int, val b0: kotlin.jvm.internal.c0, val b1: ComposeContext, val b2: Long, val b3: Font, val b4: r) : Function2<Any?, Any?, Any?> {
    constructor(b0: kotlin.jvm.internal.c0, b1: ComposeContext, b2: Long, b3: Font, b4: r) : this(0, b0, b1, b2, b3, b4)
    /**
     * Taking the Long last selects kind 1. The Long still lands in b2, so both targets receive the
     * same argument order.
     */
    constructor(b0: kotlin.jvm.internal.c0, b1: ComposeContext, b3: Font, b4: r, b2: Long) : this(1, b0, b1, b2, b3, b4)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> PresentationKt.titleContent(b0, b1, b2, b3, b4, p1 as androidx.compose.runtime.Composer, p2 as Int)
            else -> PresentationKt.messageContent(b0, b1, b2, b3, b4, p1 as androidx.compose.runtime.Composer, p2 as Int)
        }
    }
}
