/*
 * Holds one AnimatedContentArguments and, on invoke, passes it with a list to HStack.O4, VStack.W4
 * or ZStack.O4 according to the fixed kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

/** Lambda whose body is chosen by {@code kind}. */
public final class AnimatedStackDispatch1 implements Function1 {
    public final int kind;
    public final AnimatedContentArguments arguments;

    public AnimatedStackDispatch1(AnimatedContentArguments arguments, int kind) {
        this.kind = kind;
        this.arguments = arguments;
    }

    /**
     * Every kind takes the same captured arguments and a java.util.List. Kinds above 1 go to
     * ZStack.
     */
    @Override public final Object invoke(Object p1) {
        switch (kind) {
        case 0: return HStack.O4(arguments, (java.util.List)p1);
        case 1: return VStack.W4(arguments, (java.util.List)p1);
        // Negative kinds land here too, so kind -1 calls ZStack.O4.
        default: return ZStack.O4(arguments, (java.util.List)p1);
        }
    }
}
