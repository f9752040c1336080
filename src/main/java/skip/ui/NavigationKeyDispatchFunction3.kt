/*
 * Passes the same seven captured navigation values to NavigationStack.rootDestination or
 * pushDestination. The call's key, Composer and Int are added after them.
 */
package skip.ui

/**
 * Navigation destination lambda; [kind] selects between the root and the pushed destination.
 */
class NavigationKeyDispatchFunction3(val state: androidx.compose.runtime.d1, val safeArea: SafeArea, val ref: kotlin.jvm.internal.c0, val collector: PreferenceCollector, val collector1: PreferenceCollector, val stack: NavigationStack, val context: ComposeContext, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kind 0 needs a SkipNavigationStackRootKey; every other kind needs a
        // SkipNavigationStackPushKey. A key of the other type throws ClassCastException.
        return when (kind) {
            0 -> NavigationStack.rootDestination(state, safeArea, ref, collector, collector1, stack, context, p1 as SkipNavigationStackRootKey, p2 as androidx.compose.runtime.Composer, p3 as Int)
            else -> NavigationStack.pushDestination(state, safeArea, ref, collector, collector1, stack, context, p1 as SkipNavigationStackPushKey, p2 as androidx.compose.runtime.Composer, p3 as Int)
        }
    }
}
