/*
 * Supplies one of ten View default values as a no-argument function, with no state besides kind.
 * Kinds 0 through 8 map in order to the first through ninth defaults. Every other kind, including
 * negatives and values of 9 or more, returns tenthDefaultValue. For example, kind 3 yields
 * View.fourthDefaultValue().
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ViewSupplierFunction implements Function0 {
    public final int kind;

    public ViewSupplierFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return View.firstDefaultValue();
            case 1:
                return View.secondDefaultValue();
            case 2:
                return View.thirdDefaultValue();
            case 3:
                return View.fourthDefaultValue();
            case 4:
                return View.fifthDefaultValue();
            case 5:
                return View.sixthDefaultValue();
            case 6:
                return View.seventhDefaultValue();
            case 7:
                return View.eighthDefaultValue();
            case 8:
                return View.ninthDefaultValue();
            default:
                return View.tenthDefaultValue();
        }
    }
}
