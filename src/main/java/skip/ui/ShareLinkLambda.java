/*
 * Binds a Text to a composable label builder that takes a ComposeContext, a Composer and change
 * flags. Kind picks the ShareLink label style to render, and View.textContent is the fallback.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ShareLinkLambda implements Function3 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final Text text;

    public ShareLinkLambda(Text text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object a0, Object a1, Object a2) {
        switch (kind) {
            case 0:
                return ShareLink.defaultLabel(text, (ComposeContext)a0, (Composer)a1, (Integer)a2);
            case 1:
                return ShareLink.textLabel(text, (ComposeContext)a0, (Composer)a1, (Integer)a2);
            case 2:
                return ShareLink.titleLabel(text, (ComposeContext)a0, (Composer)a1, (Integer)a2);
            case 3:
                return ShareLink.iconLabel(text, (ComposeContext)a0, (Composer)a1, (Integer)a2);
            // Kind 4 and any out-of-range kind render the text through View.textContent instead of
            // a ShareLink label.
            default:
                return View.textContent(text, (ComposeContext)a0, (Composer)a1, (Integer)a2);
        }
    }
}
