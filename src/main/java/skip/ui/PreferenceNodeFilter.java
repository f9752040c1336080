/*
 * Tests PreferenceNode values against a captured Integer tag, through
 * PreferenceCollector.nodeMatches for kind 0 or nodeMatchesSecondary for any other kind. The
 * boolean result is boxed on return.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class PreferenceNodeFilter implements Function1 {
    public final int kind;
    /**
     * Boxed, so it may be null, and it is handed to the matchers as it is.
     */
    public final Integer tag;

    public PreferenceNodeFilter(final int kind, final Integer tag) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final Object invoke(final Object p1) {
        boolean result;
        switch(kind) {
            case 0:
                result = PreferenceCollector.nodeMatches(tag, (PreferenceNode) p1);
                break;
            default:
                result = PreferenceCollector.nodeMatchesSecondary(tag, (PreferenceNode) p1);
        }

        return result;
    }
}
