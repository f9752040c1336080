/*
 * Wraps a DisclosureGroup as a no-argument action that calls DisclosureGroup.groupActionPrimary
 * when kind is 0 and groupActionSecondary for any other kind, returning whatever that call
 * returns.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class DisclosureGroupFunction implements Function0 {
    public final int kind;
    public final DisclosureGroup group;

    public DisclosureGroupFunction(final DisclosureGroup group, final int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return DisclosureGroup.groupActionPrimary(group);
            default:
                return DisclosureGroup.groupActionSecondary(group);
        }
    }
}
