/*
 * Holds the shared inputs of two NavigationStack composable bodies. invoke passes the same five
 * captured values to either one, with arg1 as the Composer and arg2 as an Int.
 */
package skip.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.z

// Composable content lambdas of NavigationStack, selected by kind.
class NavigationStackLambda(
    val ref: z,
    val collector: PreferenceCollector,
    val collector1: PreferenceCollector,
    val content: Function3<*, *, *, *>,
    val context: ComposeContext,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Only the Function3 type itself is checked by this cast; a mismatch in its type arguments
     * appears only when the content is called.
     */
    override fun invoke(arg1: Any?, arg2: Any?) = when (kind) {
        0 -> NavigationStack.renderStackContent(ref, collector, collector1, (content as Function3<Any, ComposeContext, Composer, Unit>), context, (arg1 as Composer), (arg2 as Int))
        else -> NavigationStack.renderEntryContent(ref, collector, collector1, (content as Function3<Any, ComposeContext, Composer, Unit>), context, (arg1 as Composer), (arg2 as Int))
    }
}
