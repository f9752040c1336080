/*
 * Binds a View and a ComposeContext into a two-argument function that Compose calls with a
 * Composer and a changed integer. All four values are forwarded to a Button or TextField companion
 * routine.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ViewContent2Dispatcher implements Function2 {
    public final int kind;
    public final View view;
    public final ComposeContext context;

    public ViewContent2Dispatcher(View view, ComposeContext context, int kind) {
        this.kind = kind;
        this.view = view;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        int changed = (Integer)p1;
        View view = this.view;
        ComposeContext context = this.context;
        // Kinds 0 and 1 go to Button.Companion g and b; 2 or any unlisted value goes to
        // TextField.Companion.e.
        switch (this.kind) {
            case 0: return Button.Companion.g(view, context, composer, changed);
            case 1: return Button.Companion.b(view, context, composer, changed);
            default: return TextField.Companion.e(view, context, composer, changed);
        }
    }
}
