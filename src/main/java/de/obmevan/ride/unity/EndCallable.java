/*
 * Lets end() run endOnWorker as a Callable on the clip's single worker thread.
 */
package de.obmevan.ride.unity;

import java.util.concurrent.Callable;

public final class EndCallable implements Callable {
    @Override
    public final Object call() {
        return ObmevanClip.endOnWorker();
    }
}
