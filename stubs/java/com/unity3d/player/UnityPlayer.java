// Stand-in for the Unity engine's player library (unity-classes.jar of a Unity export, served by no registry):
// the player view with the members the app calls. There is no engine behind it: it shows nothing and drops messages.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    /**
     * The events argument is dropped, so nothing here calls onUnityPlayerUnloaded or
     * onUnityPlayerQuitted, which Unity's player uses to report unloading and quitting.
     */
    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
    }

    /** Calls a method of a GameObject in the running scene; without an engine the message goes nowhere. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
    }

    public boolean isFinishing() {
        return false;
    }

    public void invokeOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void configurationChanged(Configuration newConfig) {
    }
}
