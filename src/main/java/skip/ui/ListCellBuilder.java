/*
 * Captures twelve values and exposes them as a Kotlin Function4 whose invoke forwards to List.j5
 * for classId 0, or to List.N5 for any other id. Both helpers receive the twelve captured fields
 * in constructor order, followed by the call's four arguments: two values cast to r, a Composer
 * and an int. The fields are final and set once, so every invoke of an instance passes the same
 * captured references.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ListCellBuilder implements Function4 {
    public final androidx.compose.runtime.d1 editMode;
    public final List items;
    public final Renderable content;
    /**
     * Passed unchanged to the helper along with sectionIndex; this class does no index arithmetic
     * itself.
     */
    public final int contentOffset;
    public final ComposeContext context;
    public final ListStyling styling;
    public final String configuredListItemGroupType;
    public final int sectionIndex;
    public final Function1 selectionChanged;
    public final Function2 moveItems;
    public final org.burnoutcrew.reorderable.l reorderState;
    public final androidx.compose.runtime.d1 listTouchLockState;
    public final int classId;

    /**
     * The argument order matches the helpers' leading parameters, except that classId comes last
     * and is not forwarded.
     */
    public ListCellBuilder(final androidx.compose.runtime.d1 editMode, final List items, final Renderable content, final int contentOffset, final ComposeContext context, final ListStyling styling, final String configuredListItemGroupType, final int sectionIndex, final Function1 selectionChanged, final Function2 moveItems, final org.burnoutcrew.reorderable.l reorderState, final androidx.compose.runtime.d1 listTouchLockState, final int classId) {
        this.classId = classId;
        this.editMode = editMode;
        this.items = items;
        this.content = content;
        this.contentOffset = contentOffset;
        this.context = context;
        this.styling = styling;
        this.configuredListItemGroupType = configuredListItemGroupType;
        this.sectionIndex = sectionIndex;
        this.selectionChanged = selectionChanged;
        this.moveItems = moveItems;
        this.reorderState = reorderState;
        this.listTouchLockState = listTouchLockState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // The two leading arguments must both be r instances and the last a non-null Integer;
        // otherwise the casts throw before any helper code runs.
        switch (this.classId) {
            case 0: {
                return List.j5(
                        this.editMode,
                        this.items,
                        this.content,
                        this.contentOffset,
                        this.context,
                        this.styling,
                        this.configuredListItemGroupType,
                        this.sectionIndex,
                        this.selectionChanged,
                        this.moveItems,
                        this.reorderState,
                        this.listTouchLockState,
                        (r)o,
                        (r)o2,
                        (Composer)o3,
                        (int)o4
                );
            }
            // Any classId other than 0, including negative values, routes here.
            default: {
                return List.N5(
                        this.editMode,
                        this.items,
                        this.content,
                        this.contentOffset,
                        this.context,
                        this.styling,
                        this.configuredListItemGroupType,
                        this.sectionIndex,
                        this.selectionChanged,
                        this.moveItems,
                        this.reorderState,
                        this.listTouchLockState,
                        (r)o,
                        (r)o2,
                        (Composer)o3,
                        (int)o4
                );
            }
        }
    }
}
