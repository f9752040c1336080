/*
 * Captures eleven list-rendering values. On a seven-argument call it forwards all of them,
 * followed by the call's arguments, to List.indexedItems when kind is 0 and to List.objectItems
 * otherwise. Both targets share the captured values and the types of the last six arguments. They
 * differ only in the first argument: a kotlin.ranges.i for indexedItems, a RandomAccessCollection
 * for objectItems.
 */
package skip.ui

import androidx.compose.runtime.internal.o

import skip.lib.RandomAccessCollection

/**
 * List items lambda; [kind] selects between the range-based and the collection-based item function.
 */
class CaseDispatchFunction7(val b0: androidx.compose.foundation.lazy.x, val b1: androidx.compose.runtime.d1, val b2: o, val context: ComposeContext, val b4: kotlin.jvm.internal.a0, val list: List, val styling: ListStyling, val b7: androidx.compose.runtime.d1, val reorderState: org.burnoutcrew.reorderable.l, val b9: androidx.compose.runtime.d1, val b10: androidx.compose.runtime.d1, val kind: Int) : Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? {
        return when (kind) {
            // A first argument of the other branch's type throws ClassCastException here.
            0 -> List.indexedItems(b0, b1, b2, context, b4, list, styling, b7, reorderState, b9, b10, p1 as kotlin.ranges.i, p2 as Function1<Any?, Any?>, p3 as Int, p4 as Function1<Any?, Any?>, p5 as Function2<Any?, androidx.compose.runtime.Composer?, Unit>, p6 as Int, p7 as Function4<Any?, Any?, Any?, Any?, Unit>)
            else -> List.objectItems(b0, b1, b2, context, b4, list, styling, b7, reorderState, b9, b10, p1 as RandomAccessCollection<Any?>, p2 as Function1<Any?, Any?>, p3 as Int, p4 as Function1<Any?, Any?>, p5 as Function2<Any?, androidx.compose.runtime.Composer?, Unit>, p6 as Int, p7 as Function4<Any?, Any?, Any?, Any?, Unit>)
        }
    }
}
