/*
 * Each instance stores the captured inputs of one of three render calls in a common set of untyped
 * fields. When invoked with three arguments, it forwards them to that call. invoke switches on
 * kind, casts each field back to the type its constructor stored, and appends the three call
 * arguments last. A field's meaning depends on kind: `list` holds a List for kind 2, a c0 for kind
 * 0 and a ComposeContext for kind 1. So a field must be read only through the branch matching the
 * constructor that filled it.
 */
package skip.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d1
import androidx.compose.ui.r
import kotlin.jvm.internal.c0

// Three-argument container lambdas; each constructor fixes the kind and how the shared fields are used.
class ComposeContainerLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Each constructor sets this to 0, 1 or 2. invoke sends every value other than 0 or 1 to the
     * list-item branch, which kind 2 relies on.
     */
    val kind: Int
    val first: d1<*>
    val flag: Boolean
    /**
     * Holds a d1 for kind 2, an Axis for kind 0 and a ScrollTargetBehavior for kind 1.
     */
    val third: Any?
    val list: Any?
    val renderable: Any?
    val context: Any?
    val styling: Any?
    val second: Any?

    constructor(
        first: d1<*>,
        second: d1<*>,
        third: d1<*>,
        list: List,
        renderable: Renderable,
        context: ComposeContext,
        styling: ListStyling,
        flag: Boolean
    ) {
        this.kind = 2
        this.first = first
        this.second = second
        this.third = third
        this.list = list
        this.renderable = renderable
        this.context = context
        this.styling = styling
        this.flag = flag
    }

    /**
     * The three Axis.Set values go into renderable, context and styling in that order, which must
     * match the cast order in branch 0.
     */
    constructor(
        axis: Axis,
        flag: Boolean,
        list: c0<*>,
        set: Axis.Set,
        set1: Axis.Set,
        set2: Axis.Set,
        first: d1<*>,
        second: d1<*>
    ) {
        this.kind = 0
        this.third = axis
        this.flag = flag
        this.list = list
        this.renderable = set
        this.context = set1
        this.styling = set2
        this.first = first
        this.second = second
    }

    /**
     * context is stored in `list`, arrangement in `context`, alignment in `styling` and the Kotlin
     * list in `second`, matching the casts in branch 1.
     */
    constructor(
        behavior: ScrollTargetBehavior,
        context: ComposeContext,
        first: d1<*>,
        stack: LazyHStack,
        arrangement: androidx.compose.foundation.layout.h,
        alignment: androidx.compose.ui.d,
        flag: Boolean,
        list: kotlin.collections.List<*>
    ) {
        this.kind = 1
        this.third = behavior
        this.list = context
        this.first = first
        this.renderable = stack
        this.context = arrangement
        this.styling = alignment
        this.flag = flag
        this.second = list
    }

    /**
     * arg2 must be a Composer and arg3 an Int for every kind. arg1 must be an EnvironmentValues
     * for kind 0, an r for kind 1 and a LazyItemScope otherwise, or the cast throws
     * ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) = when (kind) {
        0 -> ComposeContainerKt.renderContainer(third as Axis, flag, list as c0<*>, renderable as Axis.Set, context as Axis.Set, styling as Axis.Set, (first as d1<Boolean>), (second as d1<Axis?>), (arg1 as EnvironmentValues), (arg2 as Composer), (arg3 as Int))
        1 -> LazyHStack.renderLazyRow(third as ScrollTargetBehavior, list as ComposeContext, (first as d1<Boolean>), (renderable as LazyHStack), context as androidx.compose.foundation.layout.h, (styling as androidx.compose.ui.d), flag, (second as kotlin.collections.List<Any>), (arg1 as r), (arg2 as Composer), (arg3 as Int))
        else -> List.renderListItem((first as d1<Boolean>), (second as d1<ScrollTargetBehavior>), (third as d1<*>), (list as List), (renderable as Renderable), (context as ComposeContext), (styling as ListStyling), flag, (arg1 as androidx.compose.foundation.lazy.LazyItemScope), (arg2 as Composer), (arg3 as Int))
    }
}
