package skip.ui

// Composable View lambdas over a renderable and a captured reference, selected by kind.
class ViewBuilderLambda2(
    val renderable: Renderable,
    val ref: kotlin.jvm.internal.c0<*>,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Kind 0 renders modified, 1 wrapped and any other value composed content, all from the same
     * renderable and ref.
     */
    override fun invoke(arg1: Any?, arg2: Any?) = when (kind) {
        0 -> View.renderModifiedContent(renderable, ref, (arg1 as androidx.compose.runtime.Composer), (arg2 as Int))
        1 -> View.renderWrappedContent(renderable, ref, (arg1 as androidx.compose.runtime.Composer), (arg2 as Int))
        else -> View.renderComposedContent(renderable, ref, (arg1 as androidx.compose.runtime.Composer), (arg2 as Int))
    }
}
