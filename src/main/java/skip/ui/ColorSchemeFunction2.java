/*
 * Adapts three different two-argument bodies to one Function2, keeping the receiver as an untyped
 * target that invoke casts according to kind.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ColorSchemeFunction2 implements Function2 {
    // Selects which two-argument body invoke forwards to; target's type depends on it.
    public final int kind;
    /**
     * Its expected type follows kind: ColorScheme for 0, NavigationDestinationItemWrapper for 1,
     * Integer otherwise.
     */
    public final Object target;

    public ColorSchemeFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: return AssetsKt.colorSchemeContent((ColorScheme) this.target, p1, p2);
            case 1: return NavigationDestinationItemWrapper.destinationContent((NavigationDestinationItemWrapper) this.target, p1, p2);
            // A mismatched kind and target pair is not caught at construction; it throws
            // ClassCastException only when invoked.
            default: return PresentationKt.presentationContent((Integer) this.target, (Composer) p1, (Integer) p2);
        }
    }
}
