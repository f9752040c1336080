package skip.ui;

import kotlin.jvm.functions.Function1;

/**
 * Routes focus callbacks to the captured FocusState.
 */
public final class FocusStateLambda implements Function1 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final FocusState arg0;

    public FocusStateLambda(FocusState a0, int kind) {
        this.kind = kind;
        this.arg0 = a0;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return FocusState.onFocusChange(arg0, p1);
            case 1:
                return FocusState.onFocusRequest(arg0, p1);
            case 2:
                return FocusState.onFocusClear(arg0, p1);
            // Only this case casts its argument. The others pass it through untyped.
            case 3:
                return FocusState.onFocusedValue(arg0, (androidx.compose.runtime.d1)p1);
            // Kind 4 and any unknown kind go to onFocusUpdate.
            default:
                return FocusState.onFocusUpdate(arg0, p1);
        }
    }
}
