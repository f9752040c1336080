/*
 * Wraps an AccountOnboardingView and a kind number as a no-argument Kotlin function, so one class
 * can stand for twelve callbacks. invoke passes the stored view to the static
 * AccountOnboardingView method that kind picks and returns that method's result.
 */
package obmevan.ride;

import kotlin.jvm.functions.Function0;

public final class AccountOnboardingThunk implements Function0 {
    public final AccountOnboardingView view;
    // Selects which lambda body this instance runs.
    public final int kind;

    public AccountOnboardingThunk(AccountOnboardingView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 10 each map to one method; 11 and any other value, negative ones included,
        // fall through to L4.
        return switch (kind) {
            case 0 -> AccountOnboardingView.T4(view);
            case 1 -> AccountOnboardingView.p0(view);
            case 2 -> AccountOnboardingView.M4(view);
            case 3 -> AccountOnboardingView.K4(view);
            case 4 -> AccountOnboardingView.R4(view);
            case 5 -> AccountOnboardingView.P4(view);
            case 6 -> AccountOnboardingView.N4(view);
            case 7 -> AccountOnboardingView.J4(view);
            case 8 -> AccountOnboardingView.O4(view);
            case 9 -> AccountOnboardingView.S4(view);
            case 10 -> AccountOnboardingView.Q4(view);
            default -> AccountOnboardingView.L4(view);
        };
    }
}
