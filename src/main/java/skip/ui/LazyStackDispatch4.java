/*
 * Supplies per-item content for lazy stacks, and animated ZStack content, through one
 * four-argument callback. The two untyped fields hold different types depending on kind, and
 * invoke casts them back only when called. A wrong pairing of kind and fields therefore surfaces
 * as a ClassCastException at invoke time, not at construction. Kinds 0 and 1 forward an item
 * scope, item index, Composer and changed value, while other kinds forward an animation content
 * scope and a java.util.List instead.
 */
package skip.ui;

import kotlin.jvm.functions.Function4;

import skip.lib.RandomAccessCollection;

/**
 * Content callback for LazyHStack (kind 0), LazyVStack (kind 1) and ZStack (other kinds).
 */
public final class LazyStackDispatch4 implements Function4 {
    public final ComposeContext context;
    public final Object function;      // Function4 for LazyHStack/VStack, AnimatedContentArguments for ZStack
    public final Object collection;    // RandomAccessCollection for LazyHStack/VStack, ZStack for ZStack
    public final int kind;

    /** For LazyVStack (kind=1) - function + collection */
    public LazyStackDispatch4(ComposeContext context, Function4 function, RandomAccessCollection collection) {
        this.kind = 1;
        this.context = context;
        this.function = function;
        this.collection = collection;
    }

    /**
     * Accepts any kind, so the caller must pass a function and collection whose types match the
     * branch that kind selects. For example, kind 2 needs an AnimatedContentArguments and a
     * ZStack.
     */
    public LazyStackDispatch4(Object function, Object collection, ComposeContext context, int kind) {
        this.kind = kind;
        this.function = function;
        this.collection = collection;
        this.context = context;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Only 0 and 1 are checked explicitly; every other value, including negatives, takes the
        // ZStack branch.
        if (kind == 0) {
            // LazyHStack case
            Function4 function = (Function4) this.function;
            RandomAccessCollection collection = (RandomAccessCollection) this.collection;
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
            // Unboxing the index means a null second argument throws NullPointerException here.
            int index = (Integer) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            int changed = (Integer) p4;
            return LazyHStack.W4(function, collection, context, itemScope, index, composer, changed);
        } else if (kind == 1) {
            // LazyVStack case
            Function4 function = (Function4) this.function;
            RandomAccessCollection collection = (RandomAccessCollection) this.collection;
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
            int index = (Integer) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            int changed = (Integer) p4;
            return LazyVStack.e5(function, collection, context, itemScope, index, composer, changed);
        } else {
            // ZStack case
            AnimatedContentArguments arguments = (AnimatedContentArguments) this.function;
            ZStack stack = (ZStack) this.collection;
            androidx.compose.animation.q contentScope = (androidx.compose.animation.q) p1;
            java.util.List list = (java.util.List) p2;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            int changed = (Integer) p4;
            return ZStack.N4(arguments, stack, context, contentScope, list, composer, changed);
        }
    }
}
