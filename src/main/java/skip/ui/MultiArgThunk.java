/*
 * Holds three untyped values and forwards them, each cast to the type the selected helper needs,
 * when the zero-argument function is invoked. The kind decides both the helper and how each stored
 * value is interpreted. A value that does not suit the kind surfaces as a ClassCastException only
 * at invoke time, not at construction.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.foundation.URL;
import skip.lib.Dictionary;

public final class MultiArgThunk implements Function0 {
    /**
     * The same slot means different things per kind. For example, first is a navigation object for
     * kind 0, a state for kinds 1 to 3 and a Function1 for the default.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiArgThunk(final Object first, final Object second, final Object third, final int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 1 passes third uncast, so any object, including null, reaches collectPreference.
        switch (kind) {
            case 0: return NavigationStack.makeEntryProvider((androidx.navigation3.runtime.f) first, (Dictionary) second, (NavigationStack) third);
            case 1: return PreferenceValues.collectPreference((androidx.compose.runtime.d1) first, (PreferenceCollector) second, third);
            case 2: return TabView.updateSelectionState((androidx.compose.runtime.d1) first, (androidx.compose.runtime.d1) second, (androidx.compose.runtime.d1) third);
            case 3: return TextField.Companion.makeTextFieldContent((Material3TextFieldOptions) first, (androidx.compose.runtime.d1) second, (androidx.compose.foundation.text.input.g) third);
            // Kind 4 and any unlisted value open a URL. The second slot must then hold a URL.
            default: return View.openURL((Function1) first, (URL) second, (androidx.activity.q) third);
        }
    }
}
