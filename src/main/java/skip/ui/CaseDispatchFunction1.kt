package skip.ui

/**
 * Text layout callback; [kind] selects the text field handler that receives the layout result.
 */
class CaseDispatchFunction1(val b0: kotlin.jvm.internal.c0, val b1: androidx.compose.runtime.d1, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Every kind except 0 goes to onTextLayoutChange. A p1 of any other type throws.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> TextField.onTextLayout(b0, b1, p1 as androidx.compose.ui.text.k0)
            else -> TextField.onTextLayoutChange(b0, b1, p1 as androidx.compose.ui.text.k0)
        }
    }
}
