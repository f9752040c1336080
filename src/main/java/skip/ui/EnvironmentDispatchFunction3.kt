/*
 * Forwards a captured b0, plus the call's EnvironmentValues, Composer and Int, to one of five
 * environment content functions on Button, ContextMenuKt, Menu or Picker.
 */
package skip.ui

/**
 * Composable lambda that renders content with the given environment; [kind] selects the content function.
 */
class EnvironmentDispatchFunction3(val b0: kotlin.jvm.internal.c0, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 0 to 3 pick named targets. Kind 4 and every other value, negatives included, reach
        // Picker.pickerEnvironmentContent.
        return when (kind) {
            0 -> Button.Companion.environmentContent(b0, p1 as EnvironmentValues, p2 as androidx.compose.runtime.Composer, p3 as Int)
            1 -> Button.Companion.labelEnvironmentContent(b0, p1 as EnvironmentValues, p2 as androidx.compose.runtime.Composer, p3 as Int)
            2 -> ContextMenuKt.contextMenuEnvironmentContent(b0, p1 as EnvironmentValues, p2 as androidx.compose.runtime.Composer, p3 as Int)
            3 -> Menu.Companion.menuEnvironmentContent(b0, p1 as EnvironmentValues, p2 as androidx.compose.runtime.Composer, p3 as Int)
            else -> Picker.pickerEnvironmentContent(b0, p1 as EnvironmentValues, p2 as androidx.compose.runtime.Composer, p3 as Int)
        }
    }
}
