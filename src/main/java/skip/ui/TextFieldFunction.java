/*
 * Two constructors fill shared untyped fields with different data. The first stores a
 * TextField.Companion, a View and a Function1 under a caller-given index, and the second stores a
 * Renderable, an Edge.Set and a String and fixes index at 2. invoke casts the fields back and,
 * with a Composer and an int, calls one of two TextField.Companion methods or ComposeLayoutsKt.x.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldFunction implements Function2 {
    public final int index;
    public final Object receiver;
    public final Object viewOrEdges;
    public final ComposeContext context;
    public final Object functionOrText;
    /**
     * stiffness and velocity are plain ints forwarded in that order to every target.
     */
    public final int stiffness;
    public final int velocity;

    /**
     * Index 0 or 1 selects a TextField.Companion target; any other value sends these fields to the
     * default branch, which casts them as a Renderable, an Edge.Set and a String.
     */
    public TextFieldFunction(TextField.Companion companion, View view, ComposeContext composeContext, Function1 function, int stiffness, int velocity, int index) {
        this.index = index;
        this.receiver = companion;
        this.viewOrEdges = view;
        this.context = composeContext;
        this.functionOrText = function;
        this.stiffness = stiffness;
        this.velocity = velocity;
    }

    public TextFieldFunction(Renderable renderable, ComposeContext composeContext, Edge.Set set, String text, int stiffness, int velocity) {
        // Fixed at 2 so invoke takes the default branch, whose casts match what this constructor
        // stores.
        this.index = 2;
        this.receiver = renderable;
        this.context = composeContext;
        this.viewOrEdges = set;
        this.functionOrText = text;
        this.stiffness = stiffness;
        this.velocity = velocity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Object functionOrText = this.functionOrText;
        ComposeContext composeContext = this.context;
        Object viewOrEdges = this.viewOrEdges;
        Object receiver = this.receiver;
        // receiver, viewOrEdges and functionOrText are read as Companion, View and Function1 in
        // cases 0 and 1, and as Renderable, Edge.Set and String in the default.
        switch (this.index) {
            case 0:
                return TextField.Companion.a((TextField.Companion) receiver, (View) viewOrEdges, composeContext, (Function1) functionOrText, this.stiffness, this.velocity, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 1:
                return TextField.Companion.b((TextField.Companion) receiver, (View) viewOrEdges, composeContext, (Function1) functionOrText, this.stiffness, this.velocity, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return ComposeLayoutsKt.x((Renderable) receiver, composeContext, (Edge.Set) viewOrEdges, (String) functionOrText, this.stiffness, this.velocity, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
