/*
 * Ties a SearchableState to a focus object of type k. When called with no arguments, it passes
 * both to SearchKt.i for kind 0 or to SearchKt.d for any other kind, returning that routine's
 * result.
 */
package skip.ui;

import androidx.compose.ui.focus.k;

import kotlin.jvm.functions.Function0;

public final class SearchAction0 implements Function0 {
    public final int kind;
    public final SearchableState state;
    public final k focus;

    public SearchAction0(SearchableState state, k focus, int kind) {
        this.kind = kind;
        this.state = state;
        this.focus = focus;
    }

    @Override
    public final Object invoke() {
        SearchableState state = this.state;
        k focus = this.focus;
        switch (this.kind) {
            case 0: return SearchKt.i(state, focus);
            default: return SearchKt.d(state, focus);
        }
    }
}
