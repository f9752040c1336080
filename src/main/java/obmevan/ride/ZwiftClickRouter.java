/*
 * Wraps one of the click section's three static callbacks as a Kotlin Function0, binding the
 * section and an index so invoke runs that action.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

// Forwards a no-argument callback to the click section action chosen by the case index.
public final class ZwiftClickRouter implements Function0 {
    public final int caseIndex;
    public final ZwiftClickSection section;

    public ZwiftClickRouter(ZwiftClickSection zwiftClickSection, int caseIndex) {
        this.caseIndex = caseIndex;
        this.section = zwiftClickSection;
    }

    @Override
    public final Object invoke() {
        // Index 0 or 1 picks the matching callback; any other value runs callback2.
        switch (this.caseIndex) {
            case 0:
                return ZwiftClickSection.callback0(this.section);
            case 1:
                return ZwiftClickSection.callback1(this.section);
            default:
                return ZwiftClickSection.callback2(this.section);
        }
    }
}
