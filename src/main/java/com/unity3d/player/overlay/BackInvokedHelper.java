/*
 * Static helpers around the platform back-invocation dispatcher. They find the dispatcher of an
 * Activity or Dialog, register and unregister callbacks with it, and build a callback that runs
 * whatever Runnable a PendingCallback holds when back is invoked.
 */
package com.unity3d.player.overlay;

import android.app.Activity;
import android.app.Dialog;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedHelper {
    public static void runPending(PendingCallback pending)
    {
        // The field is read at invocation time, so a Runnable set on the PendingCallback after the
        // callback was created is the one that runs. A null field makes the back event do nothing.
        Runnable runnable = pending.runnable;
        if (runnable != null)
            runnable.run();
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback)
    {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public static void unregisterBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback)
    {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

    public static OnBackInvokedCallback createBackCallback(PendingCallback pending)
    {
        // Runs the pending action when back is invoked
        return () -> runPending(pending);
    }

    public static OnBackInvokedDispatcher dispatcherFor(Object activityOrDialog)
    {
        if (activityOrDialog instanceof Activity)
        {
            return ((Activity) activityOrDialog).getOnBackInvokedDispatcher();
        }
        if (activityOrDialog instanceof Dialog)
        {
            return ((Dialog) activityOrDialog).getOnBackInvokedDispatcher();
        }

        // A null argument fails both instanceof checks, so getClass throws NullPointerException
        // here instead.
        throw new IllegalArgumentException("Unsupported context type when getting '" + activityOrDialog.getClass().getName() + "' OnBackInvokedDispatcher");
    }
}
