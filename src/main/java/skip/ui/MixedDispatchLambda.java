/*
 * Captures four untyped values as a one-argument Kotlin function. Kind decides both the helper
 * that runs and the types the four values are cast to. The callback's single argument is appended
 * last to that helper.
 */
package skip.ui;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.s2;
import androidx.compose.ui.geometry.b;

import kotlin.jvm.functions.Function1;

import skip.foundation.Bundle;

public final class MixedDispatchLambda implements Function1 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    /**
     * Each field's real type depends on kind. For example, arg1 is an AndroidCompositionBoundary
     * for kind 0, a String for kind 1 and a java.util.List for kind 2. A value of the wrong type
     * fails only when invoke runs.
     */
    public final Object arg0, arg1, arg2, arg3;

    public MixedDispatchLambda(Object a0, Object a1, Object a2, Object a3, int kind) {
        this.kind = kind;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
    }

    @Override
    public final Object invoke(Object a0) {
        switch (kind) {
            case 0:
                return AndroidCompositionBoundary.updateBoundaryView((AndroidCompositionBoundaryStorage)arg0, (AndroidCompositionBoundary)arg1, (View)arg2, (ComposeContext)arg3, (androidx.compose.ui.platform.d1)a0);
            case 1:
                return Image.assetForKey((Image)arg0, (String)arg1, (ColorScheme)arg2, (Bundle)arg3, (AssetKey)a0);
            case 2:
                return LazyHGrid.gridContent((androidx.compose.runtime.d1)arg0, (java.util.List)arg1, (androidx.compose.ui.e)arg2, (ComposeContext)arg3, (LazyGridScope)a0);
            // Any kind other than 0, 1 or 2 reaches the TabView layout handler, which needs an s2
            // and three runtime d1 values.
            default:
                return TabView.tabBarLayoutChanged((s2)arg0, (androidx.compose.runtime.d1)arg1, (androidx.compose.runtime.d1)arg2, (androidx.compose.runtime.d1)arg3, (b)a0);
        }
    }
}
