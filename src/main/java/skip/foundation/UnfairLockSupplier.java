/*
 * A no-argument Kotlin function bound to an OSAllocatedUnfairLock that runs one of six helpers on
 * it, chosen by the selector fixed at construction.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

public final class UnfairLockSupplier implements Function0 {
    // Injected dependencies
    public final OSAllocatedUnfairLock lock;

    // Captured parameters
    public final int selector;

    public UnfairLockSupplier(OSAllocatedUnfairLock lock, int selector) {
        this.selector = selector;
        this.lock = lock;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 run the lock, unlock, lockIfAvailable, ownerPrecondition and
        // notOwnerPrecondition helpers respectively; 5 and any other value run stateLambda.
        switch (selector) {
            case 0: {
                return OSAllocatedUnfairLock.lockLambda(lock);
            }
            case 1: {
                return OSAllocatedUnfairLock.unlockLambda(lock);
            }
            case 2: {
                return OSAllocatedUnfairLock.lockIfAvailableLambda(lock);
            }
            case 3: {
                return OSAllocatedUnfairLock.ownerPreconditionLambda(lock);
            }
            case 4: {
                return OSAllocatedUnfairLock.notOwnerPreconditionLambda(lock);
            }
            default: {
                return OSAllocatedUnfairLock.stateLambda(lock);
            }
        }
    }
}
