/*
 * Binds a SharingSection to one of its three static actions, picked by a fixed case number, and
 * runs it as a no-argument Function0.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class SharingSectionActionDispatcher implements Function0 {
    /**
     * 0 runs action0, 1 runs action1, and every other value runs action2.
     */
    public final int caseIndex;
    public final SharingSection receiver;
    public SharingSectionActionDispatcher(SharingSection sharingSection, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = sharingSection;
    }

    @Override
    public final Object invoke() {
        // caseIndex selects which of the section's actions runs
        switch (this.caseIndex) {
            case 0:
                return SharingSection.action0(this.receiver);
            case 1:
                return SharingSection.action1(this.receiver);
            // Reached by 2 and by every other index besides 0 and 1.
            default:
                return SharingSection.action2(this.receiver);
        }
    }
}
