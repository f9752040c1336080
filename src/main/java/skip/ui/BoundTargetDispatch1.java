package skip.ui;

import androidx.compose.material.ripple.b;
import androidx.compose.runtime.s2;
import androidx.compose.ui.geometry.a;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.w3c.dom.NodeList;

import skip.foundation.URL;
import skip.lib.Array;
import skip.lib.CGSize;
import skip.lib.Dictionary;

/** Lambda whose body is chosen by {@code a}. */
public final class BoundTargetDispatch1 implements Function1 {
    /**
     * Field b is untyped. Each kind casts it to the receiver its target method expects, so the
     * target and the kind must be paired.
     */
    public final int a;
    public final Object b;

    public BoundTargetDispatch1(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Both b and p1 are cast per kind, and a mismatch throws ClassCastException. Kinds 6, 9 and 19
     * forward p1 without a cast. Kind 29 and any unlisted value go to SpatialTapGesture.i.
     */
    @Override public final Object invoke(Object p1) {
        switch (a) {
        case 0: return AndroidCompositionBoundaryStorage.a((AndroidCompositionBoundaryStorage)b, (View)p1);
        case 1: return ComposeLayoutsKt$IgnoresSafeAreaLayout$3$1.b((ArrayList)b, (androidx.compose.ui.layout.i1)p1);
        case 2: return GestureModifier$addGestures$4$1.c((s2)b, (a)p1);
        case 3: return Image.L4((Dictionary)b, (SymbolSize)p1);
        case 4: return AnimationHolder.a((AnimationHolder)b, (Animation)p1);
        case 5: return AnimationKt.f((androidx.compose.ui.text.n0)b, (androidx.compose.animation.core.q)p1);
        case 6: return Bindable.a((Bindable)b, p1);
        case 7: return DragGesture.i((DragGesture)b, (CoordinateSpaceProtocol)p1);
        case 8: return EnvironmentValues.M0((androidx.compose.ui.platform.p2)b, (URL)p1);
        case 9: return GeometryChangeValueStorage.a((GeometryChangeValueStorage)b, p1);
        case 10: return Gradient.p0((Gradient)b, (Array)p1);
        case 11: return GridItem.a((GridItem)b, (Alignment)p1);
        case 12: return Image.Y4((NodeList)b, (Integer)p1);
        // Unlike every other case, the Integer argument comes first and the captured target
        // second.
        case 13: return LazyItemCollector.w((Integer)p1, b);
        case 14: return List.ListAnimationState.a((List.ListAnimationState)b, (Array)p1);
        case 15: return LocalizedStringKey.a((LocalizedStringKey)b, (LocalizedStringKey.StringInterpolation)p1);
        case 16: return Material3BottomAppBarOptions.a((Material3BottomAppBarOptions)b, (androidx.compose.ui.unit.f)p1);
        case 17: return Material3RippleOptions.a((Material3RippleOptions)b, (b)p1);
        case 18: return NavigationPath.a((NavigationPath)b, (Array)p1);
        case 19: return Navigator.c((View)b, p1);
        case 20: return Navigator.BackStackState.a((Navigator.BackStackState)b, (Binding)p1);
        case 21: return OffsetTransition.d((OffsetTransition)b, (CGSize)p1);
        case 22: return Preference.a((Preference)b, (Array)p1);
        case 23: return RotateGesture.i((RotateGesture)b, (Angle)p1);
        case 24: return RoundedRectangle.I4((RoundedRectangle)b, (ShapeStyle)p1);
        case 25: return ScaleTransition.a((ScaleTransition)b, (UnitPoint)p1);
        case 26: return ScaledMetric.a((ScaledMetric)b, (androidx.compose.runtime.d1)p1);
        case 27: return SearchFieldScrollConnection.a((SearchFieldScrollConnection)b, (androidx.compose.runtime.d1)p1);
        case 28: return SearchKt.f((SearchableState)b, (androidx.compose.ui.focus.a0)p1);
        default: return SpatialTapGesture.i((SpatialTapGesture)b, (CoordinateSpaceProtocol)p1);
        }
    }
}
