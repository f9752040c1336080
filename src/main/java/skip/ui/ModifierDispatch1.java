/*
 * Gathers thirty unrelated one-argument callbacks behind a single Function1 whose integer kind
 * picks the target, with no captured state. Kinds 0 to 6 and 9 hand an i1 argument to a place
 * method of a layout helper. Kinds 7 and 8 convert a notification attachment and an identifier.
 * Kinds 10 to 29 map alignments, angles, tuples, animation values and asset names. Each branch
 * casts its argument to the type its target expects, so a caller must pair the kind with a
 * matching argument or the cast throws ClassCastException.
 */
package skip.ui;

import androidx.compose.animation.core.q;
import androidx.compose.animation.core.r;
import androidx.compose.ui.layout.i1;
import androidx.compose.ui.text.n0;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class ModifierDispatch1 implements Function1<Object, Object> {
    /**
     * Values 0 to 28 pick their own case. Any other value falls to the default branch,
     * AssetsKt.mapAssetName, which then requires a String argument.
     */
    public final int kind;

    public ModifierDispatch1(int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke(Object p) {
        switch (kind) {
        case 0:
            return ComposeLayoutsKt$IgnoresSafeAreaLayout$3$1.place((i1)p);
        case 1:
            return ComposeLayoutsKt$IgnoresSafeAreaLayout$8$2.place((i1)p);
        case 2:
            return ComposeLayoutsKt$MaskLayout$1$1$1.place((i1)p);
        case 3:
            return ComposeLayoutsKt$PaddingLayout$3$1$1.place((i1)p);
        case 4:
            return ComposeLayoutsKt$PositionLayout$3$2$1.place((i1)p);
        case 5:
            return ComposeLayoutsKt$TargetViewLayout$1$1$1.place((i1)p);
        case 6:
            return ImageKt$ImageLayout$2$1.place((i1)p);
        case 7:
            return UNUserNotificationCenter$add$2.convertAttachment((UNNotificationAttachment)p);
        case 8:
            return UNUserNotificationCenter$pendingNotificationRequests$2.convertIdentifier((String)p);
        case 9:
            return ViewThatFits$Render$2$1$1.place((i1)p);
        case 10:
            return ((Alignment.Companion)null).mapAlignment0((Alignment)p);
        case 11:
            return ((Alignment.Companion)null).mapAlignment1((Alignment)p);
        case 12:
            return ((Alignment.Companion)null).mapAlignment2((Alignment)p);
        case 13:
            return ((Alignment.Companion)null).mapAlignment3((Alignment)p);
        case 14:
            return ((Alignment.Companion)null).mapAlignment4((Alignment)p);
        case 15:
            return ((Alignment.Companion)null).mapAlignment5((Alignment)p);
        case 16:
            return Angle.Companion.convertAngle((Angle)p);
        case 17:
            return AngularGradient.mapTuple((Tuple2)p);
        case 18:
            return ((Animation.Companion)null).mapAnimation((Animation)p);
        case 19:
            // Kind 19 expects a boxed Long, so an Integer argument fails the cast even when its
            // numeric value fits.
            return ((Animation.Companion)null).mapLong((Long)p);
        case 20:
            // Kinds 20 to 28 pair up by argument type: 20 and 24 take r, 21 and 25 take Float, 22
            // and 26 take q, and 23 and 28 take Tuple2. Kind 27 alone takes n0.
            return AnimationKt.mapCoreValue0((r)p);
        case 21:
            return AnimationKt.mapFloat0((Float)p);
        case 22:
            return AnimationKt.mapCoreVector0((q)p);
        case 23:
            return AnimationKt.mapTuple0((Tuple2)p);
        case 24:
            return AnimationKt.mapCoreValue1((r)p);
        case 25:
            return AnimationKt.mapFloat1((Float)p);
        case 26:
            return AnimationKt.mapCoreVector1((q)p);
        case 27:
            return AnimationKt.mapTextValue((n0)p);
        case 28:
            return AnimationKt.mapTuple1((Tuple2)p);
        default:
            return AssetsKt.mapAssetName((String)p);
        }
    }
}
