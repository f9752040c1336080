/*
 * Captures eight values used when building an HStack's content and exposes them as a Function2 of
 * a Composer and an int. invoke passes all captured values plus those two arguments to HStack.J4
 * or HStack.I4, depending on index.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

/**
 * The captured values are forwarded in constructor order.
 */
public final class HStackBuilderFunction implements Function2 {
    public final int index;
    public final java.util.List list;
    public final androidx.compose.animation.q transition;
    public final int color;
    public final AnimatedContentArguments content;
    public final ComposeContext context;
    /**
     * Passed through unchanged; nothing in this class branches on it.
     */
    public final boolean reflectionAvailable;
    public final Animation animation;
    public final HStack stack;

    /**
     * The parameter order differs from the field declaration order, so adding or moving a
     * parameter must be mirrored in both invoke calls.
     */
    public HStackBuilderFunction(java.util.List list, AnimatedContentArguments content, Animation animation, androidx.compose.animation.q transition, ComposeContext context, HStack stack, boolean reflectionAvailable, int color, int index) {
        this.index = index;
        this.list = list;
        this.content = content;
        this.animation = animation;
        this.transition = transition;
        this.context = context;
        this.stack = stack;
        this.reflectionAvailable = reflectionAvailable;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Index 0 selects J4 and every other value selects I4, both with the identical
        // ten-argument list; p2 is unboxed, so a null p2 throws NullPointerException.
        switch (this.index) {
            case 0:
                return HStack.J4(this.list, this.content, this.animation, this.transition, this.context, this.stack, this.reflectionAvailable, this.color, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return HStack.I4(this.list, this.content, this.animation, this.transition, this.context, this.stack, this.reflectionAvailable, this.color, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
