package skip.ui;

import kotlin.jvm.functions.Function1;

/** Lambda whose body is chosen by {@code a}. */
public final class ContentMarginsDispatch1 implements Function1 {
    public final int a;
    public final ContentMargins b;

    public ContentMarginsDispatch1(ContentMargins margins, int kind) {
        this.a = kind;
        this.b = margins;
    }

    /**
     * Any kind other than 0 or 1 falls through to ContentMargins.b. The argument p1 must be an
     * EdgeInsets.
     */
    @Override public final Object invoke(Object p1) {
        switch (a) {
        case 0: return ContentMargins.c(b, (EdgeInsets)p1);
        case 1: return ContentMargins.a(b, (EdgeInsets)p1);
        default: return ContentMargins.b(b, (EdgeInsets)p1);
        }
    }
}
