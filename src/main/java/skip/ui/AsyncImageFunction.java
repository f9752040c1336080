/*
 * Bundles a View, a ComposeContext and an int so they can be passed as a two-argument Kotlin
 * function and later invoked with a Composer and an int, with the constructor-set index choosing
 * which static target receives them.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class AsyncImageFunction implements Function2 {
    public final int index;
    public final ComposeContext context;
    public final int decorative;
    public final View view;

    public AsyncImageFunction(View view, ComposeContext composeContext, int decorative, int index) {
        this.index = index;
        this.view = view;
        this.context = composeContext;
        this.decorative = decorative;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Index 0 calls AsyncImageKt.a and every other value, negative ones included, falls to
        // SearchableModifier.e; a null p2 throws NullPointerException on unboxing, and a
        // non-Composer p1 throws ClassCastException.
        switch (this.index) {
            case 0:
                return AsyncImageKt.a(this.view, this.context, this.decorative, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return SearchableModifier.e(this.view, this.context, this.decorative, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
