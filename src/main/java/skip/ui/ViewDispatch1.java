/*
 * Packs many one-argument callbacks into a single class that captures no state. The kind value,
 * fixed at construction, selects which static View method receives the argument, and invoke casts
 * the argument to that method's parameter type before the call.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Lambda whose body is chosen by {@code kind}. */
public final class ViewDispatch1 implements Function1 {
    /**
     * Values 0 through 28 select their own cases; any other value, including a negative one, falls
     * to the default branch and calls View.o0.
     */
    public final int kind;

    public ViewDispatch1(int kind) {
        this.kind = kind;
    }

    /**
     * Each cast is checked only when invoke runs, so pairing a kind with an argument of the wrong
     * type throws ClassCastException at call time rather than at construction.
     */
    @Override public final Object invoke(Object p1) {
        switch (kind) {
        case 0: return View.e3((Function3)p1);
        case 1: return View.H((Function3)p1);
        case 2: return View.D3((Integer)p1);
        case 3: return View.g4((Double)p1);
        case 4: return View.X0((Function3)p1);
        case 5: return View.i1((androidx.compose.ui.semantics.b0)p1);
        case 6: return View.a((RefreshAction)p1);
        case 7: return View.u4((EdgeInsets)p1);
        case 8: return View.j4((Function4)p1);
        case 9: return View.I1((Integer)p1);
        case 10: return View.o1((TextAlignment)p1);
        case 11: return View.N3((ToolbarPlacement)p1);
        case 12: return View.h2((Double)p1);
        case 13: return View.z1((Font)p1);
        case 14: return View.M3((Function1)p1);
        case 15: return View.b1((Integer)p1);
        case 16: return View.v3((Boolean)p1);
        case 17: return View.R2((Boolean)p1);
        case 18: return View.A3((LabeledContentStyle)p1);
        case 19: return View.k((ToolbarPlacement)p1);
        case 20: return View.f3((Integer)p1);
        case 21: return View.B((Integer)p1);
        case 22: return View.P2((NavigationStackLayoutHints)p1);
        case 23: return View.y1((Integer)p1);
        case 24: return View.W1((Function1)p1);
        case 25: return View.D((Color)p1);
        case 26: return View.P((Integer)p1);
        case 27: return View.y3((ContentMargins)p1);
        case 28: return View.J((ShapeStyle)p1);
        default: return View.o0((Integer)p1);
        }
    }
}
