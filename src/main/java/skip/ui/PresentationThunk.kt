/*
 * Runs one PresentationKt dismiss action with the captured binding and ref on every invocation and
 * returns that action's result.
 */
package skip.ui

/**
 * Dismiss action for a presentation; [kind] selects the presentation type.
 */
class PresentationThunk(val binding: Binding<*>, val ref: kotlin.jvm.internal.c0<*>, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        // The binding casts are unchecked at run time because generics are erased. Kinds 0 to 4
        // name targets; any other value reaches overlayDismissAction.
        return when (kind) {
            0 -> PresentationKt.sheetDismissAction(binding as Binding<View?>, ref)
            1 -> PresentationKt.coverDismissAction(binding as Binding<Any?>, ref)
            2 -> PresentationKt.alertDismissAction(binding as Binding<Any?>, ref)
            3 -> PresentationKt.dialogDismissAction(binding as Binding<Any?>, ref)
            4 -> PresentationKt.popoverDismissAction(binding as Binding<Any?>, ref)
            else -> PresentationKt.overlayDismissAction(binding as Binding<Any?>, ref)
        }
    }
}
