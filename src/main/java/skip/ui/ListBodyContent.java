/*
 * Holds every input a List body needs, from the renderer, index and context through modifiers,
 * styling, selection, title, item count, edit actions, move and done callbacks, reorder and drag
 * state to three captured changed values, and exposes them as a Function2 of a Composer and flags.
 * invoke chooses one of four List renderers by kind and passes the same eighteen captured values,
 * then the per-call Composer and flags, to each. Because every branch takes the full set in one
 * order, adding or moving a field means changing the constructor and all four calls together.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListBodyContent implements Function2 {
    // Selects which list body invoke renders.
    public final int kind;
    /**
     * The list and renderable are held by reference, so each invoke works from their state at call
     * time, not at construction.
     */
    public final List list;
    public final Renderable renderable;
    public final int index;
    public final ComposeContext context;
    public final r modifier;
    public final r itemModifier;
    public final ListStyling styling;
    public final Binding selection;
    public final String title;
    /**
     * itemCount is a captured int, so an instance built before the items change still passes the
     * old count.
     */
    public final int itemCount;
    public final EditActions editActions;
    public final Function1 onMove;
    public final Function2 onDone;
    public final org.burnoutcrew.reorderable.l reorderState;
    /**
     * reorderState and dragState are the same objects on every invoke, so anything stored in them
     * carries across renders of this body.
     */
    public final androidx.compose.runtime.d1 dragState;
    /**
     * changedA, changedB and changedC are forwarded untouched and in this order, ahead of the
     * per-call flags.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;

    /**
     * Parameter order matches the order invoke passes values on, with kind appended last; keep the
     * two in step.
     */
    public ListBodyContent(List list, Renderable renderable, int index, ComposeContext context, r modifier, r itemModifier, ListStyling styling, Binding selection, String title, int itemCount, EditActions editActions, Function1 onMove, Function2 onDone, org.burnoutcrew.reorderable.l reorderState, androidx.compose.runtime.d1 dragState, int changedA, int changedB, int changedC, int kind) {
        this.kind = kind;
        this.list = list;
        this.renderable = renderable;
        this.index = index;
        this.context = context;
        this.modifier = modifier;
        this.itemModifier = itemModifier;
        this.styling = styling;
        this.selection = selection;
        this.title = title;
        this.itemCount = itemCount;
        this.editActions = editActions;
        this.onMove = onMove;
        this.onDone = onDone;
        this.reorderState = reorderState;
        this.dragState = dragState;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0, 1 and 2 pick the standard, editable and reorderable renderers; any other value,
        // such as 3 or -1, falls to plainListContent.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // A null p2 throws NullPointerException on unboxing before any renderer runs.
                int changed = (Integer) p2;
                return List.listContent(this.list, this.renderable, this.index, this.context, this.modifier, this.itemModifier, this.styling, this.selection, this.title, this.itemCount, this.editActions, this.onMove, this.onDone, this.reorderState, this.dragState, this.changedA, this.changedB, this.changedC, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return List.editableListContent(this.list, this.renderable, this.index, this.context, this.modifier, this.itemModifier, this.styling, this.selection, this.title, this.itemCount, this.editActions, this.onMove, this.onDone, this.reorderState, this.dragState, this.changedA, this.changedB, this.changedC, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return List.reorderableListContent(this.list, this.renderable, this.index, this.context, this.modifier, this.itemModifier, this.styling, this.selection, this.title, this.itemCount, this.editActions, this.onMove, this.onDone, this.reorderState, this.dragState, this.changedA, this.changedB, this.changedC, composer, changed);
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return List.plainListContent(this.list, this.renderable, this.index, this.context, this.modifier, this.itemModifier, this.styling, this.selection, this.title, this.itemCount, this.editActions, this.onMove, this.onDone, this.reorderState, this.dragState, this.changedA, this.changedB, this.changedC, composer, changed);
            }
        }
    }
}
