/*
 * Adapts a DisclosureGroup into a one-argument function whose kind decides whether the argument
 * goes to handleState as a d1 value or to handleExpanded as a Boolean.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class DisclosureGroupDispatch1 implements Function1 {
    // Selects which call invoke makes
    public final int kind;
    public final DisclosureGroup group;

    public DisclosureGroupDispatch1(DisclosureGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 0 expects a d1 value; every other kind casts to Boolean, so a mismatched
        // argument fails with ClassCastException.
        switch (this.kind) {
            case 0: return DisclosureGroup.handleState(this.group, (androidx.compose.runtime.d1) value);
            default: return DisclosureGroup.handleExpanded(this.group, (Boolean) value);
        }
    }
}
