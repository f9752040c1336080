/*
 * Wraps one Function2 as a new two-argument Kotlin function that hands that function, together
 * with both call arguments, to a helper chosen by kind. Most kinds are composable wrappers, so p1
 * is a Composer and p2 the boxed change flags. A few kinds reuse the same shape for non-composable
 * callbacks.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import skip.lib.IntSet;

public final class ContentDispatchLambda implements Function2 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final Function2 function;

    public ContentDispatchLambda(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return AndroidCompositionBoundaryRootKt.recomposeRoot(function, (Composer)p1, (Integer)p2);
            case 1:
                return ColorSchemeKt.recomposeColorScheme(function, (Composer)p1, (Integer)p2);
            case 2:
                return DatePickerKt.recomposeDatePicker(function, (Composer)p1, (Integer)p2);
            case 3:
                return EnvironmentValues.recomposeEnvironment(function, (Composer)p1, (Integer)p2);
            // Kind 4 is the only branch that treats p1 as an IntSet of moved items rather than a
            // Composer, so the caller must know which kind it built before invoking.
            case 4:
                return ForEach.moveItems(function, (IntSet)p1, (Integer)p2);
            case 5:
                return PreferenceValues.recomposePreferences(function, (Composer)p1, (Integer)p2);
            case 6:
                return SkipAlertDialogKt.recomposeDialog(function, (Composer)p1, (Integer)p2);
            case 7:
                return SkipAlertDialogKt.recomposeDialogContent(function, (Composer)p1, (Integer)p2);
            case 8:
                return Tab.recomposeTab(function, (Composer)p1, (Integer)p2);
            // Kinds 9 and 10 pass p1 and p2 uncast and put the wrapped function last. These change
            // callbacks accept any two values. Any kind above 9 falls through to
            // initialChangeAction.
            case 9:
                return View.changeAction(p1, p2, function);
            default:
                return View.initialChangeAction(p1, p2, function);
        }
    }
}
