/*
 * Captures eight values describing a VStack's animated content. A composable two-argument callback
 * forwards them, plus the Composer and changed value, to VStack.J4 or VStack.K4. Both targets
 * receive the captured values in the same fixed order, so that order must match each target's
 * parameter list.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

/**
 * Composable callback dispatch for VStack's animated content, chosen by kind.
 */
public final class VStackDispatch2 implements Function2 {
    public final java.util.List items;
    public final AnimatedContentArguments arguments;
    public final Animation animation;
    public final androidx.compose.animation.q transition;
    public final ComposeContext context;
    public final VStack stack;
    /**
     * Both flag and count reach the target unchanged; nothing here checks count.
     */
    public final boolean flag;
    public final int count;
    public final int kind;

    public VStackDispatch2(java.util.List items, AnimatedContentArguments arguments, Animation animation, androidx.compose.animation.q transition, ComposeContext context, VStack stack, boolean flag, int count, int kind) {
        this.kind = kind;
        this.items = items;
        this.arguments = arguments;
        this.animation = animation;
        this.transition = transition;
        this.context = context;
        this.stack = stack;
        this.flag = flag;
        this.count = count;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        // Kind 0 selects J4 and every other value selects K4. Both branches cast p1 and unbox p2
        // the same way, so a null second argument throws NullPointerException in either.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                return VStack.J4(items, arguments, animation, transition, context, stack, flag, count, composer, changed);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                return VStack.K4(items, arguments, animation, transition, context, stack, flag, count, composer, changed);
            }
        }
    }
}
