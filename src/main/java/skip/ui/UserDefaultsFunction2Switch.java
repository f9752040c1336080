/*
 * Two-argument function that captures a storage key. When invoked, it calls one of twelve static
 * AppStorageSupport helpers chosen by caseIndex, passing the key, the UserDefaults argument and
 * the second argument in that order.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

import skip.foundation.UserDefaults;

// MARK: - Consolidated UserDefaults Function2 switch selection.
public final class UserDefaultsFunction2Switch implements Function2 {
    public final int caseIndex;
    /**
     * Fixed at construction and passed first to every helper; invoke neither reads nor checks it.
     */
    public final String key;

    public UserDefaultsFunction2Switch(String key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
    }

    @Override public Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            // p1 is cast to UserDefaults in every branch, while p2 goes through uncast, so its
            // type is checked only inside the helper.
            case 0: return AppStorageSupport.l(key, (UserDefaults)p1, p2);
            case 1: return AppStorageSupport.o(key, (UserDefaults)p1, p2);
            case 2: return AppStorageSupport.n(key, (UserDefaults)p1, p2);
            case 3: return AppStorageSupport.f(key, (UserDefaults)p1, p2);
            case 4: return AppStorageSupport.j(key, (UserDefaults)p1, p2);
            case 5: return AppStorageSupport.p(key, (UserDefaults)p1, p2);
            case 6: return AppStorageSupport.d(key, (UserDefaults)p1, p2);
            case 7: return AppStorageSupport.g(key, (UserDefaults)p1, p2);
            case 8: return AppStorageSupport.a(key, (UserDefaults)p1, p2);
            case 9: return AppStorageSupport.m(key, (UserDefaults)p1, p2);
            case 10: return AppStorageSupport.k(key, (UserDefaults)p1, p2);
            // Index 11 and any unmatched index call AppStorageSupport.s.
            default: return AppStorageSupport.s(key, (UserDefaults)p1, p2);
        }
    }
}
