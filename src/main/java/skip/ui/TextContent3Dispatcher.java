/*
 * Captures a Text and a context for two Tab routines that are invoked as three-argument content
 * functions with a scope, a Composer and a changed integer.
 */
package skip.ui;

import androidx.compose.foundation.layout.v;
import androidx.compose.foundation.layout.w1;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class TextContent3Dispatcher implements Function3 {
    public final int kind;
    public final Text text;
    public final ComposeContext context;

    public TextContent3Dispatcher(Text text, ComposeContext context, int kind) {
        this.kind = kind;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The scope is kept as Object because kind 0 casts it to w1 and other kinds cast it to v;
        // a scope of the wrong type throws ClassCastException.
        Object scope = p0;
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        Text text = this.text;
        ComposeContext context = this.context;
        switch (this.kind) {
            case 0: return Tab.I4(text, context, (w1)scope, composer, changed);
            default: return Tab.O4(text, context, (v)scope, composer, changed);
        }
    }
}
