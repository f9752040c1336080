/*
 * Binds a ViewThatFits, a context and an index to a Kotlin Function2 that forwards them, with a
 * Composer and an int, to ViewThatFits.J4 for classId 0 or to ViewThatFits.I4 for any other id.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ViewThatFitsContent implements Function2 {
    public final ViewThatFits fits;
    public final ComposeContext context;
    public final int index;
    public final int classId;

    public ViewThatFitsContent(final ViewThatFits fits, final ComposeContext context, final int index, final int classId) {
        this.classId = classId;
        this.fits = fits;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Composer cast and the int unboxing both happen before the helper call, so a wrong
        // argument type throws here.
        switch (this.classId) {
            case 0: {
                return ViewThatFits.J4(this.fits, this.context, this.index, (Composer)o, (int)o2);
            }
            default: {
                return ViewThatFits.I4(this.fits, this.context, this.index, (Composer)o, (int)o2);
            }
        }
    }
}
