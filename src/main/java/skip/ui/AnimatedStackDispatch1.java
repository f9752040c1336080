package skip.ui;

import kotlin.jvm.functions.Function1;

/** Lambda whose body is chosen by {@code a}. */
public final class AnimatedStackDispatch1 implements Function1 {
    public final int a;
    public final AnimatedContentArguments b;

    public AnimatedStackDispatch1(AnimatedContentArguments arguments, int kind) {
        this.a = kind;
        this.b = arguments;
    }

    /**
     * Every kind takes the same captured arguments and a java.util.List. Kinds above 1 go to
     * ZStack.
     */
    @Override public final Object invoke(Object p1) {
        switch (a) {
        case 0: return HStack.O4(b, (java.util.List)p1);
        case 1: return VStack.W4(b, (java.util.List)p1);
        default: return ZStack.O4(b, (java.util.List)p1);
        }
    }
}
