/*
 * Defers a call on a stored Shape and ShapeStyle as a Kotlin Function0, returning View.L0 for
 * classId 0 and View.k2 for any other id each time invoke runs.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ShapeStyleProvider implements Function0 {
    public final Shape shape;
    public final ShapeStyle fill;
    public final int classId;

    public ShapeStyleProvider(final Shape shape, final ShapeStyle fill, final int classId) {
        this.classId = classId;
        this.shape = shape;
        this.fill = fill;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                return View.L0(this.shape, this.fill);
            }
            default: {
                return View.k2(this.shape, this.fill);
            }
        }
    }
}
