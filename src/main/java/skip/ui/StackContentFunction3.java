/*
 * Captures the twelve values an HStack or VStack body takes and, invoked with an
 * androidx.compose.ui.r, a Composer and an Integer, forwards them with those three to HStack.Q4
 * for kind 0 or VStack.X4 otherwise. Both targets take the same argument order; only stack and
 * modifier change type between them, so those two fields are Object. The lists and sets are held
 * by reference, so changes made to them elsewhere are seen when invoke runs.
 */
package skip.ui;

import androidx.compose.ui.r;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Lambda whose body is chosen by {@code kind}. */
public final class StackContentFunction3 implements Function3 {
    /**
     * Fields stack and modifier are untyped, and invoke casts them according to the kind.
     */
    public final int kind;
    /**
     * items, children and pending are raw ArrayLists and ids and names raw Sets, so their element
     * types are not checked here.
     */
    public final ArrayList items;
    public final Function1 action;
    public final ArrayList children;
    public final Set ids;
    public final ArrayList pending;
    public final Set names;
    public final Object stack;
    public final ComposeContext context;
    public final Object modifier;
    public final androidx.compose.foundation.layout.h layoutParams;
    public final boolean flagged;
    public final int spacing;

    /**
     * spacing and kind are adjacent ints at the end, so swapping them compiles; e.g. (..., 8, 0)
     * gives spacing 8 with HStack, while (..., 0, 8) gives spacing 0 with VStack.
     */
    public StackContentFunction3(ArrayList items, Function1 action, ArrayList children, Set ids, ArrayList pending, Set names, Object stack, ComposeContext context, Object modifier, androidx.compose.foundation.layout.h layoutParams, boolean flagged, int spacing, int kind) {
        this.kind = kind;
        this.items = items;
        this.action = action;
        this.children = children;
        this.ids = ids;
        this.pending = pending;
        this.names = names;
        this.stack = stack;
        this.context = context;
        this.modifier = modifier;
        this.layoutParams = layoutParams;
        this.flagged = flagged;
        this.spacing = spacing;
    }

    /**
     * Kind 0 needs an HStack and an androidx.compose.ui.d modifier. Every other kind needs a
     * VStack and an androidx.compose.ui.c, or the cast throws ClassCastException. The remaining
     * captures are forwarded in constructor order.
     */
    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
        // The three invoke arguments go last, after all twelve captures, with p1 cast to
        // androidx.compose.ui.r for both targets.
        case 0: return HStack.Q4(items, action, children, ids, pending, names, (HStack)stack, context, (androidx.compose.ui.d)modifier, layoutParams, flagged, spacing, (r)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        default: return VStack.X4(items, action, children, ids, pending, names, (VStack)stack, context, (androidx.compose.ui.c)modifier, layoutParams, flagged, spacing, (r)p1, (androidx.compose.runtime.Composer)p2, (Integer)p3);
        }
    }
}
