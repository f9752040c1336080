/*
 * Holds four captured values and forwards them, followed by the four call arguments, to one of
 * three render functions. The captures are stored as Object and cast only at invocation, so their
 * required types depend on kind. For kind 0 they are an r, a List, a ComposeContext and a
 * ListStyling. For kind 1 they are two Doubles, a StateMutationTransaction and an Alignment. For
 * any other kind they are two uncast values, a Function2 and a Function1.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r;
import androidx.compose.ui.unit.k;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import skip.model.StateMutationTransaction;

public final class RenderableBuilder4 implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;

    public RenderableBuilder4(Object capturedB, Object capturedC, Object capturedD, Object capturedE, int kind) {
        this.kind = kind;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
    }

    @Override public final Object invoke(Object a, Object b, Object c, Object d) {
        Object capturedC = this.capturedC;
        Object capturedB = this.capturedB;
        Object capturedE = this.capturedE;
        Object capturedD = this.capturedD;
        switch (kind) {
        case 0:
            // Kind 0 also takes different call arguments from the other kinds, a k value and an
            // Edge.Set where those take a Renderable and a ComposeContext.
            return List.renderStyledContent((r)capturedB, (List)capturedC, (ComposeContext)capturedD, (ListStyling)capturedE, (k)a, (Edge.Set)b, (Composer)c, (Integer)d);
        case 1:
            return View.renderWithTransaction((Double)capturedB, (Double)capturedC, (StateMutationTransaction)capturedD, (Alignment)capturedE, (Renderable)a, (ComposeContext)b, (Composer)c, (Integer)d);
        default:
            // capturedB and capturedC are passed uncast here, so any object is accepted for them
            // in this branch.
            return View.renderComparing(capturedB, capturedC, (Function2)capturedD, (Function1)capturedE, (Renderable)a, (ComposeContext)b, (Composer)c, (Integer)d);
        }
    }
}
