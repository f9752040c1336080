/*
 * Packs the captured values for one list row into a three-argument function. Invoke hands them,
 * followed by the call arguments, to List.composeItemContent or List.composeModifiedItem. Each of
 * the two constructors takes its parameters in its own order and fixes the kind. The two untyped
 * fields hold different types per kind and are cast back in invoke.
 */
package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function3;

public final class ListItemDispatch3 implements Function3 {
    // Selects which call invoke makes
    public final int kind;
    /**
     * Holds the d9 value for kind 0 and the ListItemModifier for kind 1.
     */
    public final Object first;
    /**
     * Holds the List for kind 0 and the r value for kind 1.
     */
    public final Object second;
    public final Renderable renderable;
    public final int position;
    public final ComposeContext context;
    public final ListStyling styling;

    /**
     * Fixes kind 0; the call's first argument must then be an r value.
     */
    public ListItemDispatch3(androidx.compose.material3.d9 state, List list, Renderable renderable, int position, ComposeContext context, ListStyling styling) {
        this.kind = 0;
        this.first = state;
        this.second = list;
        this.renderable = renderable;
        this.position = position;
        this.context = context;
        this.styling = styling;
    }

    /**
     * Fixes kind 1; here the call's first argument is taken as a ComposeContext rather than an r
     * value.
     */
    public ListItemDispatch3(ListItemModifier modifier, int position, ListStyling styling, Renderable renderable, ComposeContext context, r modifierQualifier) {
        this.kind = 1;
        this.first = modifier;
        this.position = position;
        this.styling = styling;
        this.renderable = renderable;
        this.context = context;
        this.second = modifierQualifier;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // The casts on first and second match what the constructor for the same kind stored. A
        // field set that does not match the kind would throw ClassCastException here.
        switch (this.kind) {
            case 0: return List.composeItemContent((androidx.compose.material3.d9) this.first, (List) this.second, this.renderable, this.position, this.context, this.styling, (r) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            default: return List.composeModifiedItem((ListItemModifier) this.first, this.position, this.styling, this.renderable, this.context, (r) this.second, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
        }
    }
}
