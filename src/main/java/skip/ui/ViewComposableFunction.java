/*
 * Pairs a target object with a Function1 content block and exposes them as a three-argument
 * function. Kinds 0 and 1 render the content against a ComposeContext through View.renderContent
 * or renderContentSecondary. Any other kind renders it within EnvironmentValues through
 * View.renderInEnvironment, which takes content before target.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewComposableFunction implements Function3 {
    public final int kind;
    public final Function1 content;
    public final Object target;

    public ViewComposableFunction(final Object target, final int kind, final Function1 content) {
        this.kind = kind;
        this.content = content;
        this.target = target;
    }

    /**
     * Shorthand that fixes kind 0, the renderContent path.
     */
    public ViewComposableFunction(final Object target, final Function1 content) {
        this.kind = 0;
        this.target = target;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // The expected type of the first argument changes with kind: ComposeContext for 0 and 1,
        // EnvironmentValues otherwise. A mismatched kind fails with ClassCastException.
        switch(kind) {
            case 0:
                return View.renderContent(target, content, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 1:
                return View.renderContentSecondary(target, content, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default:
                return View.renderInEnvironment(content, target, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
