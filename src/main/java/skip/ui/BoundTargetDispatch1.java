/*
 * Pairs one captured object with an int kind and, on invoke, calls the static method that kind
 * names, passing the object and the single argument, and returns that method's result. Apart from
 * the casts, the class checks nothing, so whoever builds an instance must pass a target of the
 * class its kind expects. Because every unlisted kind falls to SpatialTapGesture.i, a kind outside
 * 0 to 28 with a target that is not a SpatialTapGesture throws on the cast.
 */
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

/** Lambda whose body is chosen by {@code kind}. */
public final class BoundTargetDispatch1 implements Function1 {
    /**
     * Field target is untyped. Each kind casts it to the receiver its target method expects, so
     * the target and the kind must be paired.
     */
    public final int kind;
    /**
     * Its runtime class varies by kind: an ArrayList for kind 1, a Dictionary for 3, a NodeList
     * for 12 and a View for 19, for example.
     */
    public final Object target;

    public BoundTargetDispatch1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both target and p1 are cast per kind, and a mismatch throws ClassCastException. Kinds 6, 9
     * and 19 forward p1 without a cast. Kind 29 and any unlisted value go to SpatialTapGesture.i.
     */
    @Override public final Object invoke(Object p1) {
        // Kinds run from 0 to 28 plus the default; e.g. kind 12 with a NodeList target and Integer
        // 3 calls Image.Y4(nodeList, 3).
        switch (kind) {
        case 0: return AndroidCompositionBoundaryStorage.a((AndroidCompositionBoundaryStorage)target, (View)p1);
        // The cast is to a raw ArrayList, so the element type of the target is not checked here.
        case 1: return ComposeLayoutsKt$IgnoresSafeAreaLayout$3$1.b((ArrayList)target, (androidx.compose.ui.layout.i1)p1);
        case 2: return GestureModifier$addGestures$4$1.c((s2)target, (a)p1);
        // Image serves two kinds: 3, with a Dictionary target and a SymbolSize, and 12, with a
        // NodeList target and an Integer.
        case 3: return Image.L4((Dictionary)target, (SymbolSize)p1);
        case 4: return AnimationHolder.a((AnimationHolder)target, (Animation)p1);
        case 5: return AnimationKt.f((androidx.compose.ui.text.n0)target, (androidx.compose.animation.core.q)p1);
        case 6: return Bindable.a((Bindable)target, p1);
        // Kinds 7 and 29 both take a CoordinateSpaceProtocol as p1, for DragGesture and
        // SpatialTapGesture.
        case 7: return DragGesture.i((DragGesture)target, (CoordinateSpaceProtocol)p1);
        case 8: return EnvironmentValues.M0((androidx.compose.ui.platform.p2)target, (URL)p1);
        case 9: return GeometryChangeValueStorage.a((GeometryChangeValueStorage)target, p1);
        case 10: return Gradient.p0((Gradient)target, (Array)p1);
        case 11: return GridItem.a((GridItem)target, (Alignment)p1);
        case 12: return Image.Y4((NodeList)target, (Integer)p1);
        // Unlike every other case, the Integer argument comes first and the captured target
        // second.
        case 13: return LazyItemCollector.w((Integer)p1, target);
        // Kinds 10, 14, 18 and 22 all take an Array as p1, but each casts the target to a
        // different class, so the argument alone does not tell them apart.
        case 14: return List.ListAnimationState.a((List.ListAnimationState)target, (Array)p1);
        case 15: return LocalizedStringKey.a((LocalizedStringKey)target, (LocalizedStringKey.StringInterpolation)p1);
        case 16: return Material3BottomAppBarOptions.a((Material3BottomAppBarOptions)target, (androidx.compose.ui.unit.f)p1);
        case 17: return Material3RippleOptions.a((Material3RippleOptions)target, (b)p1);
        case 18: return NavigationPath.a((NavigationPath)target, (Array)p1);
        // Here the target is cast to View, not Navigator, unlike kind 20, so a Navigator passed as
        // the target throws unless it is also a View.
        case 19: return Navigator.c((View)target, p1);
        case 20: return Navigator.BackStackState.a((Navigator.BackStackState)target, (Binding)p1);
        case 21: return OffsetTransition.d((OffsetTransition)target, (CGSize)p1);
        case 22: return Preference.a((Preference)target, (Array)p1);
        case 23: return RotateGesture.i((RotateGesture)target, (Angle)p1);
        case 24: return RoundedRectangle.I4((RoundedRectangle)target, (ShapeStyle)p1);
        case 25: return ScaleTransition.a((ScaleTransition)target, (UnitPoint)p1);
        // Kinds 26 and 27 both take androidx.compose.runtime.d1 as p1 and differ only in the
        // target class.
        case 26: return ScaledMetric.a((ScaledMetric)target, (androidx.compose.runtime.d1)p1);
        case 27: return SearchFieldScrollConnection.a((SearchFieldScrollConnection)target, (androidx.compose.runtime.d1)p1);
        case 28: return SearchKt.f((SearchableState)target, (androidx.compose.ui.focus.a0)p1);
        default: return SpatialTapGesture.i((SpatialTapGesture)target, (CoordinateSpaceProtocol)p1);
        }
    }
}
