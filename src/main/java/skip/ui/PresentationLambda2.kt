/*
 * Carries the captured inputs of three presentation composables and passes them in the same order
 * to each. Only kind differs: 0 renders content, 1 a dialog and any other value an overlay.
 */
package skip.ui

// Composable presentation lambdas over a binding and content, selected by kind.
class PresentationLambda2(
    val renderable: Renderable,
    val binding: Binding<Boolean>,
    val ref: kotlin.jvm.internal.c0<*>,
    val context: ComposeContext,
    val seed: Long,
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Takes binding, ref and renderable in that order and always sets kind 0, so it builds only
     * the presented-content variant. Dialog and overlay need the primary constructor.
     */
    constructor(
        binding: Binding<Boolean>,
        ref: kotlin.jvm.internal.c0<*>,
        renderable: Renderable,
        context: ComposeContext,
        seed: Long
    ) : this(renderable, binding, ref, context, seed, 0)

    override fun invoke(arg1: Any?, arg2: Any?) = when (kind) {
        0 -> PresentationKt.renderPresentedContent(binding, ref, renderable, context, seed, (arg1 as androidx.compose.runtime.Composer), (arg2 as Int))
        1 -> PresentationKt.renderPresentedDialog(binding, ref, renderable, context, seed, (arg1 as androidx.compose.runtime.Composer), (arg2 as Int))
        else -> PresentationKt.renderPresentedOverlay(binding, ref, renderable, context, seed, (arg1 as androidx.compose.runtime.Composer), (arg2 as Int))
    }
}
