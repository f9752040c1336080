/*
 * Provides one one-argument function type that serves thirty different adapters. For each kind it
 * casts the incoming object to the parameter type its target expects, then calls a static or
 * companion routine. Apart from kind nothing is captured, so the argument's runtime type alone
 * must match the cast for the chosen kind.
 */
package skip.ui;

import androidx.compose.animation.s;
import androidx.compose.foundation.lazy.grid.o;

import kotlin.jvm.functions.Function1;

import org.w3c.dom.Element;

import skip.foundation.URL;
import skip.lib.Dictionary;
import skip.lib.Tuple2;

public final class AdapterFunction1Dispatcher implements Function1 {
    /**
     * The only state, fixed at construction; it decides both the cast and the target on every
     * call.
     */
    public final int kind;

    public AdapterFunction1Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object instance) {
        // A mismatched argument, such as a Color passed when kind is 2 (which casts to AssetKey),
        // fails with ClassCastException at the cast, before the target runs.
        switch (this.kind) {
            case 0: return AsyncImage.P4((AsyncImagePhase)instance);
            case 1: return ((Binding.Companion)null).b(instance);
            case 2: return Color.Companion.a((AssetKey)instance);
            case 3: return Color.Companion.b((Color)instance);
            case 4: return ColorKt.a((ColorSet.ColorInfo)instance);
            case 5: return ColorKt.b((ColorSet.ColorInfo)instance);
            case 6: return EllipticalGradient.J4((Tuple2)instance);
            case 7: return Font.Companion.c((Dictionary)instance);
            // Kinds 8, 9, 25 and 26 pass the argument through with no cast, so any object reaches
            // those targets.
            case 8: return ForEachKt.h(instance);
            case 9: return ForEachKt.n(instance);
            case 10: return GestureModifier.b((ModifierProtocol)instance);
            case 11: return HStack.Z4((Renderable)instance);
            case 12: return HStack.M4((s)instance);
            case 13: return Image.Z4((ImageSet.ImageInfo)instance);
            case 14: return Image.M4((Element)instance);
            case 15: return Image.I4((URL)instance);
            case 16: return Image.O4((SymbolSet.Symbol)instance);
            case 17: return LazyHGrid.V4((o)instance);
            case 18: return LazyHGrid.S4((o)instance);
            case 19: return LazyVGrid.U4((o)instance);
            case 20: return LazyVGrid.g5((o)instance);
            case 21: return LazyVGrid.W4((o)instance);
            case 22: return LinearGradient.J4((Tuple2)instance);
            case 23: return List.e5((Float)instance);
            case 24: return List.Companion.b((ModifierProtocol)instance);
            case 25: return ListKt.h(instance);
            case 26: return ListKt.d(instance);
            case 27: return Material3NavigationBarOptions.e((Integer)instance);
            case 28: return ((Menu.Companion)null).o((ModifierProtocol)instance);
            // Kind 29 and any value not listed above land here, casting the argument to Integer.
            default: return NavDisplayTransitionOptions.TransitionPreset.g((Integer)instance);
        }
    }
}
