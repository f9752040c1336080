/*
 * Single-argument function whose only state is an index; invoke casts the argument to the type the
 * selected target expects and returns that target's result. Indexes 0 to 6 go to
 * NavDisplayTransitionOptions.TransitionPreset with an Integer and 7 to 9 to
 * NavigationSplitViewStyle.Companion. Later indexes reach OpenURLAction, PaddingModifier, Path,
 * PreferenceValues, PresentationKt, RadialGradient, ScrollToIDPreferenceKey, methods taking
 * androidx.compose.ui.semantics.b0 in SearchKt, ShadowedKt and SkipAlertDialogKt, and finally
 * Slider and Stepper.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.URL;
import skip.lib.Tuple2;

public final class TransitionPresetFunction implements Function1 {
    /**
     * Must be paired with an argument of the matching type, for example a URL for index 10 and a
     * Boolean for index 11, or the cast throws ClassCastException.
     */
    public final int index;

    public TransitionPresetFunction(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        // Each case assigns result once and breaks, so every path reaches the single return with a
        // value set.
        switch (index) {
            case 0:
                // The Integer is only cast, not unboxed, so a null argument reaches the
                // TransitionPreset method as null.
                result = NavDisplayTransitionOptions.TransitionPreset.f((Integer) obj);
                break;
            case 1:
                result = NavDisplayTransitionOptions.TransitionPreset.c((Integer) obj);
                break;
            case 2:
                result = NavDisplayTransitionOptions.TransitionPreset.a((Integer) obj);
                break;
            case 3:
                result = NavDisplayTransitionOptions.TransitionPreset.h((Integer) obj);
                break;
            case 4:
                result = NavDisplayTransitionOptions.TransitionPreset.e((Integer) obj);
                break;
            case 5:
                result = NavDisplayTransitionOptions.TransitionPreset.d((Integer) obj);
                break;
            case 6:
                result = NavDisplayTransitionOptions.TransitionPreset.b((Integer) obj);
                break;
            case 7:
                result = ((NavigationSplitViewStyle.Companion) null).b((NavigationSplitViewStyle) obj);
                break;
            case 8:
                result = ((NavigationSplitViewStyle.Companion) null).c((NavigationSplitViewStyle) obj);
                break;
            case 9:
                result = ((NavigationSplitViewStyle.Companion) null).a((NavigationSplitViewStyle) obj);
                break;
            case 10:
                // Cases 10 and 11 both reach OpenURLAction but need different argument types, a
                // URL and a Boolean.
                result = OpenURLAction.a((URL) obj);
                break;
            case 11:
                result = OpenURLAction.b((Boolean) obj);
                break;
            case 12:
                // Cases 12, 15 and 16 all take a ModifierProtocol but call three different
                // targets.
                result = PaddingModifier.d((ModifierProtocol) obj);
                break;
            case 13:
                result = Path.J4((Path) obj);
                break;
            case 14:
                result = PreferenceValues.g((PreferenceCollector) obj);
                break;
            case 15:
                result = PresentationKt.C((ModifierProtocol) obj);
                break;
            case 16:
                result = PresentationKt.d((ModifierProtocol) obj);
                break;
            case 17:
                result = RadialGradient.J4((Tuple2) obj);
                break;
            case 18:
                // The only branch that passes the argument uncast, so any object type is accepted
                // here.
                result = ScrollToIDPreferenceKey.a(obj);
                break;
            case 19:
                // Cases 19 to 21 share the argument type b0 but reach three different classes.
                result = SearchKt.g((androidx.compose.ui.semantics.b0) obj);
                break;
            case 20:
                result = ShadowedKt.c((androidx.compose.ui.semantics.b0) obj);
                break;
            case 21:
                result = SkipAlertDialogKt.e((androidx.compose.ui.semantics.b0) obj);
                break;
            case 22:
                // From 22 onward every target takes a Boolean, and 23 to 28 plus the default all
                // reach Stepper.
                result = Slider.J4((Boolean) obj);
                break;
            case 23:
                result = Stepper.M4((Boolean) obj);
                break;
            case 24:
                result = Stepper.s5((Boolean) obj);
                break;
            case 25:
                result = Stepper.l5((Boolean) obj);
                break;
            case 26:
                result = Stepper.J4((Boolean) obj);
                break;
            case 27:
                result = Stepper.Q4((Boolean) obj);
                break;
            case 28:
                result = Stepper.t5((Boolean) obj);
                break;
            // Any index outside 0 to 28 reaches Stepper.G5, so an out-of-range index needs a
            // Boolean argument instead of failing on the index itself.
            default:
                result = Stepper.G5((Boolean) obj);
                break;
        }
        return result;
    }
}
