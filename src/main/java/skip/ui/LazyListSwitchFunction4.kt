/*
 * Builds the per-item function handed to a lazy list in one of two forms: one for a random-access
 * collection and one for a range. Both forms share the same long set of captured list state,
 * renderers, styling and reorder state. Only three slots change meaning between them, and the
 * constructor used decides which. invoke takes an item scope, an Int, a Composer and an Int, and
 * forwards them after the captured values to List.composeCollectionItem or List.composeRangeItem.
 */
package skip.ui

import androidx.compose.foundation.layout.u1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d1
import skip.lib.RandomAccessCollection

class LazyListSwitchFunction4 private constructor(
    val caseIndex: Int,
    // Holds the item function in case 0 and the layout value in case 1.
    val functionOrLayout: Any?,
    val listState: d1<ComposeBuilder?>?,
    val intArg: Int,
    val firstRenderer: Function4<Any?, Any?, Any?, Any?, Any?>,
    val secondRenderer: Function4<Any?, Any?, Any?, Any?, Any?>,
    val layoutOrRange: Any?,
    val context: ComposeContext,
    val scrollState: kotlin.jvm.internal.a0,
    val items: List,
    val styling: ListStyling,
    val stateTwo: d1<ComposeBuilder?>?,
    val reorderState: org.burnoutcrew.reorderable.l,
    val stateThree: d1<PreferenceCollector?>?,
    val intArg2: Int,
    val collectionOrFunction: Any?,
    val function2Arg: Function2<Any?, Any?, Any?>?,
    val stateFour: d1<Renderable?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Collection form (case 0): the item function goes into functionOrLayout, the layout value
     * into layoutOrRange and the collection into collectionOrFunction.
     */
    constructor(
        layoutOrRange: u1,
        listState: d1<ComposeBuilder?>?,
        intArg: Int,
        firstRenderer: Function4<Any?, Any?, Any?, Any?, Any?>,
        secondRenderer: Function4<Any?, Any?, Any?, Any?, Any?>,
        collectionOrFunction: RandomAccessCollection<Any?>,
        context: ComposeContext,
        scrollState: kotlin.jvm.internal.a0,
        items: List,
        styling: ListStyling,
        stateTwo: d1<ComposeBuilder?>?,
        reorderState: org.burnoutcrew.reorderable.l,
        stateThree: d1<PreferenceCollector?>?,
        intArg2: Int,
        firstFunction: Function1<Any?, Any?>,
        function2Arg: Function2<Any?, Any?, Any?>?,
        stateFour: d1<Renderable?>
    ) : this(0, firstFunction, listState, intArg, firstRenderer, secondRenderer, layoutOrRange, context, scrollState, items, styling, stateTwo, reorderState, stateThree, intArg2, collectionOrFunction, function2Arg, stateFour)

    /**
     * Range form (case 1): the layout value goes into functionOrLayout, the range into
     * layoutOrRange and the item function into collectionOrFunction. The same three fields are
     * therefore read with swapped casts in invoke.
     */
    constructor(
        layoutOrRange: u1,
        listState: d1<ComposeBuilder?>?,
        intArg: Int,
        firstRenderer: Function4<Any?, Any?, Any?, Any?, Any?>,
        secondRenderer: Function4<Any?, Any?, Any?, Any?, Any?>,
        layoutOrRange2: kotlin.ranges.i,
        context: ComposeContext,
        scrollState: kotlin.jvm.internal.a0,
        items: List,
        styling: ListStyling,
        stateTwo: d1<ComposeBuilder?>?,
        reorderState: org.burnoutcrew.reorderable.l,
        stateThree: d1<PreferenceCollector?>?,
        intArg2: Int,
        firstFunction: Function1<Any?, Any?>,
        function2Arg: Function2<Any?, Any?, Any?>?,
        stateFour: d1<Renderable?>
    ) : this(1, layoutOrRange, listState, intArg, firstRenderer, secondRenderer, layoutOrRange2, context, scrollState, items, styling, stateTwo, reorderState, stateThree, intArg2, firstFunction, function2Arg, stateFour)

    /**
     * Each branch must cast the three shifting slots to match the constructor that set caseIndex.
     * All other fields pass through unchanged and in the same order, and any caseIndex other than
     * 0 takes the range branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (caseIndex) {
        // p2 is cast to a non-null Int here and in the range branch, so a null or non-Int second
        // argument fails before the list routine runs.
        0 -> List.composeCollectionItem(layoutOrRange as u1?, listState, intArg, firstRenderer, secondRenderer, collectionOrFunction as RandomAccessCollection<Any?>, context, scrollState, items, styling, stateTwo, reorderState, stateThree, intArg2, functionOrLayout as Function1<Any?, Any?>, function2Arg, stateFour, p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
        else -> List.composeRangeItem(functionOrLayout as u1, listState, intArg, firstRenderer, secondRenderer, layoutOrRange as kotlin.ranges.i, context, scrollState, items, styling, stateTwo, reorderState, stateThree, intArg2, collectionOrFunction as Function1<Any?, Any?>, function2Arg, stateFour, p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
    }
}
