/*
 * Adapts a two-argument Kotlin function call to one of two static composable methods in
 * ComposableSingletons$MainKt. Both stored contexts are passed through, along with the composer
 * and change flags, and the selector fixed at construction picks the target.
 */
package obmevan.ride;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import skip.ui.ComposeContext;

public final class ComposableLambdaInvoker implements Function2 {
    public final int selector;
    public final ComposeContext param1;
    public final ComposeContext param2;

    public ComposableLambdaInvoker(ComposeContext param1, ComposeContext param2, int selector) {
        this.selector = selector;
        this.param1 = param1;
        this.param2 = param2;
    }

    // Runs the composable lambda chosen by the selector with both captured contexts.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The cast fails if changedObj is not an Integer, and unboxing throws if it is null.
        int changed = (Integer) changedObj;
        switch (this.selector) {
            case 0:
                return ComposableSingletons$MainKt.composeRoot(this.param1, this.param2, composer, changed);
            // Selector 0 runs composeRoot; every other value, negatives included, runs
            // materialContent.
            default:
                return ComposableSingletons$MainKt.materialContent(this.param1, this.param2, composer, changed);
        }
    }
}
