package obmevan.ride;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of ObmevanAccountSection's eleven actions on the bound section, with caseIndex 0 to
 * 10 picking which. Both fields are final, so each instance stays tied to one action.
 */
public final class ObmevanAccountActionDispatcher implements Function0 {
    public final int caseIndex;
    public final ObmevanAccountSection receiver;
    public ObmevanAccountActionDispatcher(ObmevanAccountSection obmevanAccountSection, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = obmevanAccountSection;
    }

    @Override
    public final Object invoke() {
        ObmevanAccountSection obmevanAccountSection = this.receiver;
        // caseIndex selects which of the section's actions runs
        switch (this.caseIndex) {
            case 0:
                return ObmevanAccountSection.action0(obmevanAccountSection);
            case 1:
                return ObmevanAccountSection.action1(obmevanAccountSection);
            case 2:
                return ObmevanAccountSection.action2(obmevanAccountSection);
            case 3:
                return ObmevanAccountSection.action3(obmevanAccountSection);
            case 4:
                return ObmevanAccountSection.action4(obmevanAccountSection);
            case 5:
                return ObmevanAccountSection.action5(obmevanAccountSection);
            case 6:
                return ObmevanAccountSection.action6(obmevanAccountSection);
            case 7:
                return ObmevanAccountSection.action7(obmevanAccountSection);
            case 8:
                return ObmevanAccountSection.action8(obmevanAccountSection);
            case 9:
                return ObmevanAccountSection.action9(obmevanAccountSection);
            // Any index outside 0 to 9 runs action10, so an out-of-range value is never rejected.
            default:
                return ObmevanAccountSection.action10(obmevanAccountSection);
        }
    }
}
