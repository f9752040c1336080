package skip.ui

/**
 * Navigation destination lambda; [kind] selects between the root and the pushed destination.
 */
class NavigationKeyDispatchFunction3(val b0: androidx.compose.runtime.d1, val b1: SafeArea, val b2: kotlin.jvm.internal.c0, val b3: PreferenceCollector, val b4: PreferenceCollector, val b5: NavigationStack, val b6: ComposeContext, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both destinations get the same seven captured values. Only the key type differs, so a
        // push key given to kind 0 fails the cast.
        return when (kind) {
            0 -> NavigationStack.rootDestination(b0, b1, b2, b3, b4, b5, b6, p1 as SkipNavigationStackRootKey, p2 as androidx.compose.runtime.m, p3 as Int)
            else -> NavigationStack.pushDestination(b0, b1, b2, b3, b4, b5, b6, p1 as SkipNavigationStackPushKey, p2 as androidx.compose.runtime.m, p3 as Int)
        }
    }
}
