/*
 * Stores a Font, a Modifier and a long amount. When invoked with a Composer and a changed integer,
 * it forwards all five values to one of three PresentationKt routines selected by kind.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class FontContent2Dispatcher implements Function2 {
    public final int kind;
    public final Font font;
    public final Modifier modifier;
    public final long amount;

    public FontContent2Dispatcher(Font font, Modifier modifier, long amount, int kind) {
        this.kind = kind;
        this.font = font;
        this.modifier = modifier;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        int changed = (Integer)p1;
        Font font = this.font;
        Modifier modifier = this.modifier;
        long amount = this.amount;
        // Kind 0 calls U, kind 1 calls u, and any other value such as 2 calls c0. U and u differ
        // only in letter case, so check the kind carefully when editing.
        switch (this.kind) {
            case 0: return PresentationKt.U(font, modifier, amount, composer, changed);
            case 1: return PresentationKt.u(font, modifier, amount, composer, changed);
            default: return PresentationKt.c0(font, modifier, amount, composer, changed);
        }
    }
}
