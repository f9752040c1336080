/*
 * Stores four captured values in slots b0 to b3. On a three-argument call it forwards them, with
 * the call's arguments, to one of twelve content functions. The order in which slots reach each
 * target differs by kind. The secondary constructors take their parameters in those orders, so a
 * caller can list values in the target's order while invoke reads fixed slots. Kind arrives freely
 * through the public constructors, and any value outside 0 to 10 reaches bindingTitleContent.
 */
package skip.ui

/**
 * Composable content lambda; [kind] selects the content function that receives the captured values.
 * Each constructor stores its arguments in its own slot order.
 */
class CaseDispatchFunction3Tabled(val b0: Any?, val b1: Any?, val b2: Any?, val b3: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixes kind 9 and takes parameters in Toggle.switchContent's order, b3 first. It keeps two
     * separate ComposeContext values, in b3 and b1.
     */
    constructor(b3: ComposeContext, b0: Toggle, b1: ComposeContext, b2: androidx.compose.material3.f9) : this(b0 as Any?, b1 as Any?, b2 as Any?, b3 as Any?, 9)
    // The flag only tells this overload apart from the primary constructor.
    constructor(b0: Any?, b2: Any?, b3: Any?, b1: Any?, kind: Int, reordered: Boolean) : this(b0, b1, b2, b3, kind)
    /**
     * The third parameter goes to b3. That gives the order b0, b1, b3, b2, which invoke uses for
     * kinds 3, 4 and 5. The reordered overload above gives b0, b2, b3, b1, which kinds 1 and 8
     * use.
     */
    constructor(b0: Any?, b1: Any?, b3: ComposeContext, b2: Any?, kind: Int) : this(b0, b1, b2, b3 as Any?, kind)
    /**
     * Fixes kind 2 in contextMenuItems' order. The list is accepted as java.util.List<*> and cast
     * to java.util.List<Any?> when invoked.
     */
    constructor(b0: androidx.compose.runtime.d1, b3: ComposeContext, b1: java.util.List<*>, b2: Function1<Any?, Any?>) : this(b0 as Any?, b1 as Any?, b2 as Any?, b3 as Any?, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch casts slots and call arguments to the types its target needs. A mismatch
        // between stored values and kind therefore throws ClassCastException on invoke, not on
        // construction.
        return when (kind) {
            0 -> ComposeLayoutsKt.edgeLayoutContent(b0 as Edge.Set, b1 as String, b2 as Renderable, b3 as ComposeContext, p1 as androidx.compose.ui.r, p2 as androidx.compose.runtime.Composer, p3 as Int)
            1 -> ComposeLayoutsKt.alignedLayoutContent(b0 as Alignment, b2 as Renderable, b3 as ComposeContext, b1 as View, p1 as androidx.compose.ui.r, p2 as androidx.compose.runtime.Composer, p3 as Int)
            2 -> ContextMenuKt.contextMenuItems(b0 as androidx.compose.runtime.d1, b3 as ComposeContext, b1 as java.util.List<Any?>, b2 as Function1<Any?, Any?>, p1 as androidx.compose.foundation.layout.d0, p2 as androidx.compose.runtime.Composer, p3 as Int)
            3 -> DisclosureGroup.expandedContent(b0 as androidx.compose.foundation.layout.h, b1 as DisclosureGroup, b3 as ComposeContext, b2 as Binding<Boolean>, p1 as androidx.compose.ui.r, p2 as androidx.compose.runtime.Composer, p3 as Int)
            4 -> List.styledContent(b0 as kotlin.jvm.internal.c0, b1 as List, b3 as ComposeContext, b2 as ListStyling, p1 as androidx.compose.ui.r, p2 as androidx.compose.runtime.Composer, p3 as Int)
            5 -> Menu.menuItems(b0 as androidx.compose.runtime.d1, b1 as ComposeBuilder, b3 as ComposeContext, b2 as Function1<Any?, Any?>, p1 as androidx.compose.foundation.layout.d0, p2 as androidx.compose.runtime.Composer, p3 as Int)
            6 -> NavigationStack.topBarContent(b0 as kotlin.jvm.internal.c0, b1 as SearchableState, b2 as NavigationEntryArguments, b3 as androidx.compose.material3.xa, p1 as EnvironmentValues, p2 as androidx.compose.runtime.Composer, p3 as Int)
            7 -> NavigationStack.safeAreaTopBarContent(b0 as SafeArea, b1 as SearchableState, b2 as NavigationEntryArguments, b3 as androidx.compose.material3.xa, p1 as EnvironmentValues, p2 as androidx.compose.runtime.Composer, p3 as Int)
            8 -> TabView.tabBarItems(b0 as java.util.List<Any?>, b2 as java.util.List<Any?>, b3 as kotlin.jvm.internal.c0, b1 as String, p1 as androidx.compose.foundation.layout.w1, p2 as androidx.compose.runtime.Composer, p3 as Int)
            9 -> Toggle.switchContent(b3 as ComposeContext, b0 as Toggle, b1 as ComposeContext, b2 as androidx.compose.material3.f9, p1 as androidx.compose.ui.r, p2 as androidx.compose.runtime.Composer, p3 as Int)
            10 -> View.visibilityTitleContent(b0 as Visibility, b1 as Text, b2 as Binding<String?>, b3 as Function0<kotlin.reflect.KClass<Any>?>, p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            else -> View.bindingTitleContent(b0 as Text, b1 as Binding<String?>, b2 as Function0<Unit>, b3 as Function0<Unit>, p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
        }
    }
}
