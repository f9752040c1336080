/*
 * Captures the full state of one button and hands it to a two-argument callback that composition
 * can later invoke with only a Composer and an Integer. That state is the view, context, role,
 * enabled and selected flags, action and two index values. The kind field chooses between two
 * composing functions of Button.Companion, and both receive every captured value followed by the
 * two call arguments.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonBuilder2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Button.Companion companion;
    public final View view;
    public final ComposeContext context;
    public final ButtonRole role;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Function0 action;
    public final int indexA;
    public final int indexB;

    public ButtonBuilder2(Button.Companion companion, View view, ComposeContext context, ButtonRole role, boolean isEnabled, boolean isSelected, Function0 action, int indexA, int indexB, int kind) {
        this.kind = kind;
        this.companion = companion;
        this.view = view;
        this.context = context;
        this.role = role;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.action = action;
        this.indexA = indexA;
        this.indexB = indexB;
    }

    /**
     * Any kind other than 0 runs composeButton1. Because all captured fields are final, an
     * instance always composes the same button state, and a different state needs a new instance.
     */
    @Override public final Object invoke(Object a, Object b) {
        switch (kind) {
        case 0:
            return Button.Companion.composeButton0(companion, view, context, role, isEnabled, isSelected, action, indexA, indexB, (Composer)a, (Integer)b);
        default:
            return Button.Companion.composeButton1(companion, view, context, role, isEnabled, isSelected, action, indexA, indexB, (Composer)a, (Integer)b);
        }
    }
}
