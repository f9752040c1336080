package skip.ui;

import kotlin.jvm.functions.Function0;

/** Lambda whose body is chosen by {@code a}. */
public final class ShareLinkTextDispatch0 implements Function0 {
    public final int a;
    public final Text b;

    public ShareLinkTextDispatch0(Text text, int kind) {
        this.a = kind;
        this.b = text;
    }

    /**
     * Kinds 0 to 2 are handled explicitly. Any other value, including a negative one, calls
     * ShareLink.P4.
     */
    @Override public final Object invoke() {
        switch (a) {
        case 0: return ShareLink.M4(b);
        case 1: return ShareLink.d5(b);
        case 2: return ShareLink.R4(b);
        default: return ShareLink.P4(b);
        }
    }
}
