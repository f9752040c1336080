/*
 * Two-argument function that serves two different call shapes through one set of Object fields.
 * Cases 0 and 1 render List row content through static List helpers, while case 2 forwards to a
 * Material3 composable. The first constructor stores each List argument in the field of the same
 * name and takes the case from its caller. The second constructor reuses the same fields as slots
 * for unrelated Material3 values and fixes the case at 2. Each branch of invoke casts the fields
 * back to the types its own constructor stored.
 */
package skip.ui;

import androidx.compose.runtime.internal.o;
import androidx.compose.ui.r;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// MARK: - Captured Function2 wrappers for List row content and a Material3 composable call.
public final class ListFunction2Switch implements Function2 {
    /**
     * 0 and 1 choose the List helpers, and any other value, including the 2 set by the second
     * constructor, chooses the Material3 call.
     */
    public final int caseIndex;
    /**
     * Holds the List in cases 0 and 1 but the Long value in the Material3 branch; most following
     * fields are reused the same way.
     */
    public final Object list;
    public final Object renderable;
    public final Object context;
    public final r modifier;
    public final Object secondaryModifier;
    public final Object styling;
    public final Object text;
    /**
     * In cases 0 and 1 both flag words reach the callee unchanged, while the Material3 branch sets
     * the low bit of flags before converting it.
     */
    public final int flags;
    public final int extraFlags;
    public final Function1 callback;
    public final Object function;
    public final Object reorderState;
    public final Object focusState;

    /**
     * Constructor for List content: caseIndex is stored as given, so 0 selects w6 and 1 selects
     * s6.
     */
    public ListFunction2Switch(List list, Renderable renderable, int flags, ComposeContext context, r modifier, r secondaryModifier, ListStyling styling, String text, int extraFlags, Function1 callback, Function2 function, org.burnoutcrew.reorderable.l reorderState, androidx.compose.runtime.d1 focusState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.list = list;
        this.renderable = renderable;
        this.flags = flags;
        this.context = context;
        this.modifier = modifier;
        this.secondaryModifier = secondaryModifier;
        this.styling = styling;
        this.text = text;
        this.extraFlags = extraFlags;
        this.callback = callback;
        this.function = function;
        this.reorderState = reorderState;
        this.focusState = focusState;
    }

    // Always selects the Material3 call branch.
    public ListFunction2Switch(r modifier, Long value, Function1 callback, androidx.compose.material3.internal.a0 internalModel, o firstContent, o secondContent, androidx.compose.material3.o1 options, androidx.compose.material3.internal.e0 internalOptions, Locale locale, androidx.compose.material3.p1 settings, androidx.compose.ui.focus.w focus, int flags, int extraFlags) {
        this.caseIndex = 2;
        this.modifier = modifier;
        // Slot mapping: list holds the value, renderable the internal model, context and
        // secondaryModifier the two contents, styling the options, text the internal options,
        // function the locale, reorderState the settings and focusState the focus.
        this.list = value;
        this.callback = callback;
        this.renderable = internalModel;
        this.context = firstContent;
        this.secondaryModifier = secondContent;
        this.styling = options;
        this.text = internalOptions;
        this.function = locale;
        this.reorderState = settings;
        this.focusState = focus;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * p1 must be a Composer in every branch. p2 is cast to Integer only in
     * cases 0 and 1; the Material3 branch ignores it.
     */
    @Override public Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: return List.w6((List)list, (Renderable)renderable, flags, (ComposeContext)context, modifier, (r)secondaryModifier, (ListStyling)styling, (String)text, extraFlags, callback, (Function2)function, (org.burnoutcrew.reorderable.l)reorderState, (androidx.compose.runtime.d1)focusState, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            case 1: return List.s6((List)list, (Renderable)renderable, flags, (ComposeContext)context, modifier, (r)secondaryModifier, (ListStyling)styling, (String)text, extraFlags, callback, (Function2)function, (org.burnoutcrew.reorderable.l)reorderState, (androidx.compose.runtime.d1)focusState, (androidx.compose.runtime.Composer)p1, (Integer)p2);
            default: {
                // flags | 1 sets bit 0 before conversion, e.g. flags 6 becomes 7, while extraFlags
                // is converted unchanged; both go through androidx.compose.runtime.g.G.
                androidx.compose.material3.n1.b(modifier, (Long)list, callback, (androidx.compose.material3.internal.a0)renderable, (o)context, (o)secondaryModifier, (androidx.compose.material3.o1)styling, (androidx.compose.material3.internal.e0)text, (java.util.Locale)function, (androidx.compose.material3.p1)reorderState, (androidx.compose.ui.focus.w)focusState, (androidx.compose.runtime.Composer)p1, androidx.compose.runtime.g.G(flags | 1), androidx.compose.runtime.g.G(extraFlags));
                // Nothing from the call is returned, so this branch returns kotlin.Unit.INSTANCE
                // as the function's result.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
