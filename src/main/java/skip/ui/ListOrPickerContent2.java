/*
 * Serves two composables, a List and a Picker, from one two-argument function type. Their
 * differing arguments are stored in Object-typed fields, and kind records which constructor ran.
 * Invocation casts those fields back according to kind, so the constructors and the casts in
 * invoke must stay in step.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ListOrPickerContent2 implements Function2 {
    public final int kind;
    /**
     * Holds the List for kind 0 or the Picker for kind 1.
     */
    public final Object list;
    public final Renderable content;
    public final ComposeContext context;
    /**
     * A Modifier in the List form and a java.util.List in the Picker form; styling likewise holds
     * ListStyling or PickerStyle.
     */
    public final Object modifier;
    public final Object styling;
    public final boolean enabled;
    public final int extentA;
    public final int extentB;

    /**
     * List form; kind is fixed to 0 here rather than passed in.
     */
    public ListOrPickerContent2(List list, Renderable content, ComposeContext context, Modifier modifier, ListStyling styling, boolean enabled, int extentA, int extentB) {
        this.kind = 0;
        this.list = list;
        this.content = content;
        this.context = context;
        this.modifier = modifier;
        this.styling = styling;
        this.enabled = enabled;
        this.extentA = extentA;
        this.extentB = extentB;
    }

    /**
     * Picker form with kind fixed to 1; the modifier list precedes context, matching the argument
     * order Picker.e5 takes.
     */
    public ListOrPickerContent2(Picker list, Renderable content, java.util.List modifier, ComposeContext context, PickerStyle styling, boolean enabled, int extentA, int extentB) {
        this.kind = 1;
        this.list = list;
        this.content = content;
        this.modifier = modifier;
        this.context = context;
        this.styling = styling;
        this.enabled = enabled;
        this.extentA = extentA;
        this.extentB = extentB;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        int changed = (Integer)p1;
        int kind = this.kind;
        Renderable content = this.content;
        ComposeContext context = this.context;
        boolean enabled = this.enabled;
        int extentA = this.extentA;
        int extentB = this.extentB;
        // The constructors only ever set kind to 0 or 1, so the default branch is reached only by
        // Picker instances.
        switch (kind) {
            case 0: return List.Y4((List)this.list, content, context, (Modifier)this.modifier, (ListStyling)this.styling, enabled, extentA, extentB, composer, changed);
            default: return Picker.e5((Picker)this.list, content, (java.util.List)this.modifier, context, (PickerStyle)this.styling, enabled, extentA, extentB, composer, changed);
        }
    }
}
