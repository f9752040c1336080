/*
 * Zero-argument function holding a ShareLink; invoke passes it to ShareLink.V4 when index is 0 and
 * to ShareLink.I4 otherwise.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ShareLinkFunction implements Function0 {
    public final int index;
    public final ShareLink link;

    public ShareLinkFunction(ShareLink shareLink, int index) {
        this.index = index;
        this.link = shareLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only index 0 is special-cased, so 1 and any other value behave alike.
        switch (this.index) {
            case 0:
                return ShareLink.V4(this.link);
            default:
                return ShareLink.I4(this.link);
        }
    }
}
