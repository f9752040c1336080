/*
 * Captures a TabView, its pager state, the tab list, two state holders and an index, and on invoke
 * passes all six, then the Composer and Integer it receives, to TabView.b5 or TabView.O4,
 * depending on the kind.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

/** Lambda whose body is chosen by {@code kind}. */
public final class TabPagerDispatch2 implements Function2 {
    public final int kind;
    public final TabView tabView;
    public final androidx.compose.foundation.pager.d0 pagerState;
    public final java.util.List tabs;
    /**
     * selectedState and pageState share a type, so swapping them in the constructor compiles and
     * hands them to the targets in swapped positions.
     */
    public final androidx.compose.runtime.d1 selectedState;
    public final androidx.compose.runtime.d1 pageState;
    /**
     * index is copied at construction while tabs is held by reference, so a later change to the
     * list is visible at invoke but index stays fixed.
     */
    public final int index;

    /**
     * index and kind are adjacent ints, so swapping them is not caught by the compiler; e.g. (...,
     * 2, 0) is index 2 with TabView.b5.
     */
    public TabPagerDispatch2(TabView tabView, androidx.compose.foundation.pager.d0 pagerState, java.util.List tabs, androidx.compose.runtime.d1 selectedState, androidx.compose.runtime.d1 pageState, int index, int kind) {
        this.kind = kind;
        this.tabView = tabView;
        this.pagerState = pagerState;
        this.tabs = tabs;
        this.selectedState = selectedState;
        this.pageState = pageState;
        this.index = index;
    }

    /**
     * Both kinds forward the same tab view, pager state, tab list, two state holders and index
     * without checking them. Kind 0 calls TabView.b5, and any other value calls TabView.O4.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
        case 0: return TabView.b5(tabView, pagerState, tabs, selectedState, pageState, index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        default: return TabView.O4(tabView, pagerState, tabs, selectedState, pageState, index, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
