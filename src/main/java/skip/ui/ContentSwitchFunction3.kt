/*
 * Wraps the values captured for either a list row or a tab entry into one three-argument function.
 * A private case number records which one it is. Each of the two public constructors fixes that
 * number, 0 for List.composeItem and 1 for TabView.composeTabEntry, and stores its arguments in
 * shared generic slots. invoke casts the slots back to the types the chosen routine needs and
 * appends the three call arguments.
 */
package skip.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d1
import androidx.compose.runtime.s2
import kotlin.jvm.internal.c0

/**
 * The constructor is private, so caseIndex can only be set through the two typed constructors,
 * which keeps each slot's runtime type matched to the branch invoke takes.
 */
class ContentSwitchFunction3 private constructor(
    val caseIndex: Int,
    val firstState: d1<Renderable>,
    val secondState: d1<Renderable>,
    val context: ComposeContext,
    val capturedValue: Any?,
    val capturedList: Any?,
    val capturedRenderable: Any?,
    val capturedStyling: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(
        firstState: d1<Renderable>,
        secondState: d1<Renderable>,
        capturedValue: d1<Renderable>,
        capturedList: List,
        capturedRenderable: Renderable,
        context: ComposeContext,
        capturedStyling: ListStyling
    ) : this(0, firstState, secondState, context, capturedValue, capturedList, capturedRenderable, capturedStyling)

    /**
     * Slot names do not match the contents here: capturedList holds an s2 value,
     * capturedRenderable a PreferenceCollector and capturedStyling the TabView.
     */
    constructor(
        capturedValue: c0<String?>,
        firstState: d1<Renderable>,
        capturedList: s2<Boolean?>,
        secondState: d1<Renderable>,
        capturedRenderable: PreferenceCollector,
        capturedStyling: TabView,
        context: ComposeContext
    ) : this(1, firstState, secondState, context, capturedValue, capturedList, capturedRenderable, capturedStyling)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        // Only the three call arguments are cast for the first state and context; the rest come
        // from fields already typed by the constructor.
        0 -> List.composeItem(firstState, secondState, capturedValue as d1<Renderable>, capturedList as List, capturedRenderable as Renderable, context, capturedStyling as ListStyling, p1 as androidx.compose.foundation.lazy.LazyItemScope, p2 as Composer, p3 as Int)
        else -> TabView.composeTabEntry(capturedValue as c0<String>, firstState, capturedList as s2<Boolean?>, secondState, capturedRenderable as PreferenceCollector, capturedStyling as TabView, context, p1 as androidx.navigation3.runtime.j, p2 as Composer, p3 as Int)
    }
}
