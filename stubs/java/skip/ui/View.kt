// Stand-in for the Skip library skip-ui (not served by any registry): only the members the app's own code
// calls, doing their work over Jetpack Compose.
package skip.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What a view composes with: the modifier its parent hands down. */
class ComposeContext(val modifier: Modifier = Modifier) {
    /** The context for a view's content: the modifier stays with the view itself. */
    fun content(): ComposeContext = ComposeContext()
}

class ComposeResult {
    companion object {
        val ok = ComposeResult()
    }
}

/** Something that ends up on screen. */
interface Renderable

interface View : Renderable {
    @Composable
    fun Compose(context: ComposeContext): ComposeResult

    /** This view with [bridgedModifier] applied to the modifier it composes with. */
    fun composeModifier(bridgedModifier: (Modifier) -> Modifier): View =
        ComposeBuilder { context -> this.Compose(ComposeContext(bridgedModifier(context.modifier))) }
}

class ComposeBuilder(private val view: @Composable (ComposeContext) -> ComposeResult) : View {
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult = view(context)
}

/** Kotlin content that the Swift side puts on screen. */
interface ContentComposer {
    @Composable
    fun Compose(context: ComposeContext)
}

interface ContentModifier {
    fun modify(view: View): View
}

interface ViewModifier {
    fun body(content: View): View = content

    /** The renderables of [content] under this modifier: its body. */
    @Composable
    fun Evaluate(content: View, context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(body(content))
}
