package skip.ui;

import kotlin.jvm.functions.Function2;

/** Lambda whose body is chosen by {@code a}. */
public final class TabPagerDispatch2 implements Function2 {
    public final int a;
    public final TabView b;
    public final androidx.compose.foundation.pager.d0 c;
    public final java.util.List d;
    public final androidx.compose.runtime.d1 e;
    public final androidx.compose.runtime.d1 f;
    public final int g;

    public TabPagerDispatch2(TabView tabView, androidx.compose.foundation.pager.d0 pagerState, java.util.List tabs, androidx.compose.runtime.d1 selectedState, androidx.compose.runtime.d1 pageState, int index, int kind) {
        this.a = kind;
        this.b = tabView;
        this.c = pagerState;
        this.d = tabs;
        this.e = selectedState;
        this.f = pageState;
        this.g = index;
    }

    /**
     * Both kinds forward the same tab view, pager state, tab list, two state holders and index
     * without checking them. Kind 0 calls TabView.b5, and any other value calls TabView.O4.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (a) {
        case 0: return TabView.b5(b, c, d, e, f, g, (androidx.compose.runtime.m)p1, (Integer)p2);
        default: return TabView.O4(b, c, d, e, f, g, (androidx.compose.runtime.m)p1, (Integer)p2);
        }
    }
}
