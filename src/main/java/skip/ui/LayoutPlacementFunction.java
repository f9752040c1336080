/*
 * Single-argument function that carries an object and two ints and, when invoked with an
 * androidx.compose.ui.layout.i1 argument, forwards them to one of three layout lambdas selected by
 * index.
 */
package skip.ui;

import androidx.compose.ui.layout.j1;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LayoutPlacementFunction implements Function1 {
    public final int index;
    public final int x;
    /**
     * Its runtime type must match the branch, an ArrayList for indexes 0 and 1 and a j1 for any
     * other index, or invoke throws ClassCastException.
     */
    public final Object y;
    public final int z;

    public LayoutPlacementFunction(Object y, int x, int z, int index) {
        this.index = index;
        this.y = y;
        this.x = x;
        this.z = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 goes to the PaddingLayout target, 1 to the PositionLayout target and any other
        // value to the ImageLayout target, with x and z passed in that order each time.
        switch (this.index) {
            case 0:
                return ComposeLayoutsKt$PaddingLayout$3$1$1.a((ArrayList) this.y, this.x, this.z, (androidx.compose.ui.layout.i1) obj);
            case 1:
                return ComposeLayoutsKt$PositionLayout$3$2$1.a((ArrayList) this.y, this.x, this.z, (androidx.compose.ui.layout.i1) obj);
            default:
                return ImageKt$ImageLayout$2$1.b((j1) this.y, this.x, this.z, (androidx.compose.ui.layout.i1) obj);
        }
    }
}
