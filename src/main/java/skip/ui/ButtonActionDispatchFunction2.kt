/*
 * Forwards a two-argument call to one of three Button companion label functions. The captured b0,
 * view and context go first, then the call's Composer and Int.
 */
package skip.ui

/**
 * Composable button label lambda; [kind] selects the label content function.
 */
class ButtonActionDispatchFunction2(val b0: kotlin.jvm.internal.c0, val view: View, val context: ComposeContext, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 0 and 1 pick named targets; any other value, negatives included, uses
        // secondaryLabelContent.
        return when (kind) {
            0 -> Button.Companion.labelContent(b0, view, context, p1 as androidx.compose.runtime.Composer, p2 as Int)
            1 -> Button.Companion.primaryLabelContent(b0, view, context, p1 as androidx.compose.runtime.Composer, p2 as Int)
            else -> Button.Companion.secondaryLabelContent(b0, view, context, p1 as androidx.compose.runtime.Composer, p2 as Int)
        }
    }
}
