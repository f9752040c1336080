/*
 * Binds an OSAllocatedUnfairLock to one of three single-argument helpers, each given the lock and
 * the argument uncast.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

public final class UnfairLockDispatcher implements Function1 {
    // Injected dependencies
    public final OSAllocatedUnfairLock lock;

    // Captured parameters
    public final int selector;

    public UnfairLockDispatcher(OSAllocatedUnfairLock lock, int selector) {
        this.selector = selector;
        this.lock = lock;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                // No branch casts, so any argument, including null, reaches the helper; selector 2
                // and every unmatched value go to withLockUncheckedLambda.
                return OSAllocatedUnfairLock.withLockLambda(lock, p0);
            }
            case 1: {
                return OSAllocatedUnfairLock.withLockIfAvailableLambda(lock, p0);
            }
            default: {
                return OSAllocatedUnfairLock.withLockUncheckedLambda(lock, p0);
            }
        }
    }
}
