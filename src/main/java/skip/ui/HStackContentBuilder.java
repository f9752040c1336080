/*
 * Captures five values and exposes them as a Kotlin Function2 that takes a Composer and an int.
 * classId 0 forwards to HStack.T4 and any other id forwards to HStack.S4. Both helpers receive the
 * captured fields in the same order, before the two call arguments.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HStackContentBuilder implements Function2 {
    public final java.util.List contents;
    public final HStack stack;
    public final boolean childHasExplicitFlexibility;
    public final int stackIndex;
    public final ComposeContext context;
    public final int classId;

    public HStackContentBuilder(final java.util.List contents, final HStack stack, final boolean childHasExplicitFlexibility, final int stackIndex, final ComposeContext context, final int classId) {
        this.classId = classId;
        this.contents = contents;
        this.stack = stack;
        this.childHasExplicitFlexibility = childHasExplicitFlexibility;
        this.stackIndex = stackIndex;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is unboxed to int, so it must be a non-null Integer or the cast
        // throws.
        switch (this.classId) {
            case 0: {
                return HStack.T4(this.contents, this.stack, this.childHasExplicitFlexibility, this.stackIndex, this.context, (Composer)o, (int)o2);
            }
            default: {
                return HStack.S4(this.contents, this.stack, this.childHasExplicitFlexibility, this.stackIndex, this.context, (Composer)o, (int)o2);
            }
        }
    }
}
