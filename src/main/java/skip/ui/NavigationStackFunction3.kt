/*
 * Seven positional fields plus the context carry the captured values of one of two modifier-taking
 * composable bodies. invoke passes them in order, followed by arg1 as an r, arg2 as a Composer and
 * arg3 as an Int. What each positional field must hold depends on kind: with kind 0, first must be
 * an f, while any other kind requires an ArrayList there.
 */
package skip.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d1
import androidx.compose.ui.r
import java.util.ArrayList
import kotlin.jvm.internal.c0

// Modifier-taking composable lambdas of NavigationStack (kind 0) and ZStack (other kinds).
class NavigationStackFunction3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val context: ComposeContext,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) = when (kind) {
        0 -> NavigationStack.renderNavEntry(first as androidx.navigation3.runtime.f, second as d1<Boolean>, third as SafeArea, fourth as c0<*>, fifth as PreferenceCollector, sixth as PreferenceCollector, seventh as NavigationStack, context, (arg1 as `r`), (arg2 as Composer), (arg3 as Int))
        else -> ZStack.renderChildren(first as ArrayList<Int?>, second as (Int) -> Unit, third as ArrayList<Any?>, fourth as Set<Any?>, fifth as ArrayList<Int>, sixth as Set<Int>, seventh as ZStack, context, (arg1 as `r`), (arg2 as Composer), (arg3 as Int))
    }
}
