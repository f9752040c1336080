/*
 * Two constructors store different shapes of data in shared fields and set index to match, so
 * invoke knows how to cast them back: index 0 holds a NavigationLink and a ComposeContext, and
 * index 1 holds a Binding and a second modifier. invoke then passes the fields, a Composer and an
 * int to PresentationKt.E or PresentationKt.x.
 */
package skip.ui;

import androidx.compose.ui.r;

import kotlin.jvm.functions.Function2;

public final class PresentationContentFunction implements Function2 {
    public final int index;
    public final r modifier;
    public final Font font;
    /**
     * Holds a ComposeContext when index is 0 and a modifier when index is 1.
     */
    public final Object contextOrModifier;
    /**
     * Holds a NavigationLink when index is 0 and a Binding when index is 1.
     */
    public final Object linkOrBinding;
    public final long transitionTime;

    public PresentationContentFunction(NavigationLink navigationLink, ComposeContext targetContext, Font font, r modifier, long transitionTime) {
        this.index = 0;
        this.linkOrBinding = navigationLink;
        this.contextOrModifier = targetContext;
        this.font = font;
        this.modifier = modifier;
        this.transitionTime = transitionTime;
    }

    /**
     * The first modifier goes to the modifier field and the second to contextOrModifier; the x
     * call passes them back in the same order.
     */
    public PresentationContentFunction(r modifier, Binding binding, Font font, r targetModifier, long transitionTime) {
        this.index = 1;
        this.modifier = modifier;
        this.linkOrBinding = binding;
        this.font = font;
        this.contextOrModifier = targetModifier;
        this.transitionTime = transitionTime;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Object contextOrModifier = this.contextOrModifier;
        Object linkOrBinding = this.linkOrBinding;
        // index is final and set only by the two constructors, each storing the types its branch
        // casts to, so the casts here follow from whichever constructor built the object.
        switch (index) {
            case 0:
                return PresentationKt.E((NavigationLink) linkOrBinding, (ComposeContext) contextOrModifier, this.font, this.modifier, this.transitionTime, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return PresentationKt.x(this.modifier, (Binding) linkOrBinding, this.font, (r) contextOrModifier, this.transitionTime, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
