/*
 * Defers a call to ProgressView.Q4 or O4 on a captured ProgressView until invoke.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

/** Function0 dispatch for ProgressView; returns a boxed float. */
public final class ProgressViewDispatch0 implements Function0 {
    public final ProgressView progressView;
    public final int kind;

    public ProgressViewDispatch0(ProgressView progressView, int kind) {
        this.kind = kind;
        this.progressView = progressView;
    }

    @Override public final Object invoke() {
        ProgressView progressView = this.progressView;

        // Kind 0 selects Q4 and every other value selects O4. The return type is declared Object,
        // so callers must cast the result themselves.
        switch (kind) {
            case 0: return ProgressView.Q4(progressView);
            default: return ProgressView.O4(progressView);
        }
    }
}
