/*
 * Zero-argument function that keeps a Link and a URL together and, when called, passes both to one
 * of two static Link helpers chosen by caseIndex.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

import skip.foundation.URL;

// MARK: - Consolidated Link URL Function0 switch selection.
public final class LinkUrlFunction0Switch implements Function0 {
    public final int caseIndex;
    public final Link link;
    public final URL url;

    public LinkUrlFunction0Switch(Link link, URL url, int caseIndex) {
        this.caseIndex = caseIndex;
        this.link = link;
        this.url = url;
    }

    @Override public Object invoke() {
        switch (this.caseIndex) {
            case 0: return Link.N4(link, url);
            // Any index other than 0 calls I4.
            default: return Link.I4(link, url);
        }
    }
}
