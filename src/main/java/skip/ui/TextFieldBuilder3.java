/*
 * Wraps a one-argument content callback so it can be passed where a three-argument composable
 * callback is needed. Each kind forwards the content together with a typed first argument, a
 * Composer and an Integer.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextFieldBuilder3 implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Function1 content;

    public TextFieldBuilder3(Function1 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override public final Object invoke(Object a, Object b, Object c) {
        Function1 content = this.content;
        // Kinds 1, 2 and 5 take EnvironmentValues, kinds 3 and 4 take a ComposeContext, and kind 0
        // takes Material3TextOptions. Any kind outside 0 to 4 uses View.updateEnvironment.
        switch (kind) {
        case 0:
            return TextField.Companion.applyTextOptions(content, (Material3TextOptions)a, (Composer)b, (Integer)c);
        case 1:
            return TextField.Companion.updateEnvironment(content, (EnvironmentValues)a, (Composer)b, (Integer)c);
        case 2:
            return TextKt.updateEnvironment(content, (EnvironmentValues)a, (Composer)b, (Integer)c);
        case 3:
            return View.composeMapped0(content, (ComposeContext)a, (Composer)b, (Integer)c);
        case 4:
            return View.composeMapped1(content, (ComposeContext)a, (Composer)b, (Integer)c);
        default:
            return View.updateEnvironment(content, (EnvironmentValues)a, (Composer)b, (Integer)c);
        }
    }
}
