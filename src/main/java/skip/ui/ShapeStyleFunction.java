/*
 * Binds a ShapeStyle into a three-argument function. Kinds 0 and 1 read the first argument as
 * EnvironmentValues and resolve the style for a disclosure group or a table. Any other kind reads
 * it as a ComposeContext and calls View.renderShapeStyle.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;

public final class ShapeStyleFunction implements Function3 {
    public final int kind;
    public final ShapeStyle style;

    public ShapeStyleFunction(final ShapeStyle style, final int kind) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // The third argument is passed on as a boxed Integer rather than unboxed, so a null value
        // reaches the callee as null.
        switch(kind) {
            case 0:
                return DisclosureGroup.resolveStyle(style, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            case 1:
                return Table.resolveTableStyle(style, (EnvironmentValues) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
            default:
                return View.renderShapeStyle(style, (ComposeContext) p1, (androidx.compose.runtime.Composer) p2, (Integer) p3);
        }
    }
}
