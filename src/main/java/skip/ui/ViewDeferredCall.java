/*
 * Delays a call to View.z4, View.k1 or View.r3 as a Kotlin Function0, holding the two operands and
 * a two-argument action until invoke runs.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewDeferredCall implements Function0 {
    public final Function2 action;
    public final Object first;
    public final Object second;
    public final int classId;

    public ViewDeferredCall(final Function2 action, final Object first, final Object second, final int classId) {
        this.classId = classId;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes classId at 2, which matches no explicit case and so always routes to View.r3. The
     * action is still passed last, after first and second.
     */
    public ViewDeferredCall(final Object first, final Object second, final Function2 action) {
        this.classId = 2;
        this.first = first;
        this.second = second;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                return View.z4(this.first, this.second, this.action);
            }
            case 1: {
                return View.k1(this.first, this.second, this.action);
            }
            default: {
                return View.r3(this.first, this.second, this.action);
            }
        }
    }
}
