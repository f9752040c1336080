/*
 * Binds one ContentMargins and, given an EdgeInsets, calls ContentMargins.c, a or b with both, as
 * the kind selects, returning that call's result.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

/** Lambda whose body is chosen by {@code kind}. */
public final class ContentMarginsDispatch1 implements Function1 {
    public final int kind;
    public final ContentMargins margins;

    public ContentMarginsDispatch1(ContentMargins margins, int kind) {
        this.kind = kind;
        this.margins = margins;
    }

    /**
     * Any kind other than 0 or 1 falls through to ContentMargins.b. The argument p1 must be an
     * EdgeInsets.
     */
    @Override public final Object invoke(Object p1) {
        switch (kind) {
        // Kinds do not follow letter order: kind 0 maps to c and kind 1 to a, so kind 1 with
        // insets e calls ContentMargins.a(margins, e).
        case 0: return ContentMargins.c(margins, (EdgeInsets)p1);
        case 1: return ContentMargins.a(margins, (EdgeInsets)p1);
        default: return ContentMargins.b(margins, (EdgeInsets)p1);
        }
    }
}
