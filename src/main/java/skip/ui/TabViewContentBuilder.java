/*
 * Binds a TabView, a context and an index to a Kotlin Function2 that forwards them, with a
 * Composer and an int, to TabView.t5 for classId 0 or to TabView.A5 otherwise.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TabViewContentBuilder implements Function2 {
    public final TabView tabView;
    public final ComposeContext context;
    /**
     * Forwarded as it is; this class makes no bounds check on the index.
     */
    public final int index;
    public final int classId;

    public TabViewContentBuilder(final TabView tabView, final ComposeContext context, final int index, final int classId) {
        this.classId = classId;
        this.tabView = tabView;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.classId) {
            case 0: {
                return TabView.t5(this.tabView, this.context, this.index, (Composer)o, (int)o2);
            }
            default: {
                return TabView.A5(this.tabView, this.context, this.index, (Composer)o, (int)o2);
            }
        }
    }
}
