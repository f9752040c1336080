package skip.ui

/**
 * Dismiss action for a presentation; [kind] selects the presentation type.
 */
class PresentationThunk(val b0: Binding<*>, val b1: kotlin.jvm.internal.c0<*>, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Generic casts are unchecked at run time, so a binding of the wrong element type fails
        // only where its value is read. Kind 5 and unlisted values dismiss overlays.
        return when (kind) {
            0 -> PresentationKt.sheetDismissAction(b0 as Binding<View?>, b1)
            1 -> PresentationKt.coverDismissAction(b0 as Binding<Any?>, b1)
            2 -> PresentationKt.alertDismissAction(b0 as Binding<Any?>, b1)
            3 -> PresentationKt.dialogDismissAction(b0 as Binding<Any?>, b1)
            4 -> PresentationKt.popoverDismissAction(b0 as Binding<Any?>, b1)
            else -> PresentationKt.overlayDismissAction(b0 as Binding<Any?>, b1)
        }
    }
}
