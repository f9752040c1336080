/*
 * Reuses six captured slots for two unrelated four-argument callbacks. invoke casts the untyped
 * slots and its own arguments to the types its target needs, and passes the boolean flag through
 * unchanged in both cases.
 */
package skip.ui;

import kotlin.jvm.functions.Function4;

/**
 * Function4 dispatch for List item content (kind 0) or SearchableStateModifier (other kinds).
 */
public final class ListDispatch4 implements Function4 {
    public final Object primary;
    public final Renderable secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final boolean flag;
    public final int kind;

    public ListDispatch4(Object primary, Renderable secondary, Object tertiary, Object quaternary, boolean flag, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.flag = flag;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // For kind 0 the callback arguments are an item scope, index, Composer and changed value.
        // For any other kind they are a Renderable, ComposeContext, Composer and changed value,
        // and secondary must then be a Text. Captured values that do not match the kind throw
        // ClassCastException on the first invoke.
        switch (kind) {
            case 0: return List.u6((List) primary, secondary, (ComposeContext) tertiary, (ListStyling) quaternary, flag, (androidx.compose.foundation.lazy.LazyItemScope) p1, (Integer) p2, (androidx.compose.runtime.Composer) p3, (Integer) p4);
            default: return SearchableStateModifier.b((Binding) primary, (Text) secondary, (Binding) tertiary, (androidx.compose.runtime.d1) quaternary, flag, (Renderable) p1, (ComposeContext) p2, (androidx.compose.runtime.Composer) p3, (Integer) p4);
        }
    }
}
