/*
 * Captures presentation state and offers it as a Kotlin Function2 that takes a Composer and an
 * int. It forwards to PresentationKt.f0 for classId 0 and to PresentationKt.P otherwise. Both
 * helpers receive the six captured fields in constructor order, with the call's arguments
 * appended.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PresentationContentBuilder implements Function2 {
    public final Text presentation;
    public final ComposeContext context;
    public final Binding constrainedDetentHeight;
    public final java.util.List modifiers;
    /**
     * Shares the Text type with presentation but is a separate reference; both are forwarded
     * exactly as given, with this one fifth.
     */
    public final Text renderModifiersToPresentationLayer;
    /**
     * An int captured at construction and forwarded unchanged as the sixth helper argument. It is
     * distinct from the int supplied to each invoke, which follows the Composer.
     */
    public final int changed;
    public final int classId;

    public PresentationContentBuilder(final Text presentation, final ComposeContext context, final Binding constrainedDetentHeight, final java.util.List modifiers, final Text renderModifiersToPresentationLayer, final int changed, final int classId) {
        this.classId = classId;
        this.presentation = presentation;
        this.context = context;
        this.constrainedDetentHeight = constrainedDetentHeight;
        this.modifiers = modifiers;
        this.renderModifiersToPresentationLayer = renderModifiersToPresentationLayer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second call argument is unboxed; a null there throws NullPointerException before the
        // helper is reached.
        switch (this.classId) {
            case 0: {
                return PresentationKt.f0(
                        this.presentation,
                        this.context,
                        this.constrainedDetentHeight,
                        this.modifiers,
                        this.renderModifiersToPresentationLayer,
                        this.changed,
                        (Composer)o,
                        (int)o2
                );
            }
            default: {
                return PresentationKt.P(
                        this.presentation,
                        this.context,
                        this.constrainedDetentHeight,
                        this.modifiers,
                        this.renderModifiersToPresentationLayer,
                        this.changed,
                        (Composer)o,
                        (int)o2
                );
            }
        }
    }
}
