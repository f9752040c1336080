/*
 * Captures a flag and a Text and exposes them as a three-argument function taking a
 * ComposeContext, a Composer and a changed integer. Kind 0 routes to View.z0 and every other kind
 * to View.I0, each receiving the captured pair first.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class Content3Dispatcher implements Function3 {
    public final int kind;
    public final boolean flag;
    public final Text text;

    public Content3Dispatcher(boolean flag, Text text, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ComposeContext ctx = (ComposeContext)p0;
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        Text text = this.text;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0: return View.z0(flag, text, ctx, composer, changed);
            default: return View.I0(flag, text, ctx, composer, changed);
        }
    }
}
