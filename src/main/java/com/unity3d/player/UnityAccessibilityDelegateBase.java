/*
 * Base accessibility delegate tied to a UnityPlayer: setup installs it on the player, cleanup
 * clears it, and subclasses handle configuration changes. Work goes either to the player's main
 * thread or, with no check, to its UI thread.
 */
package com.unity3d.player;

import android.content.res.Configuration;
import android.view.View;

public abstract class UnityAccessibilityDelegateBase extends View.AccessibilityDelegate
{
    protected final UnityPlayer m_UnityPlayer;

    public UnityAccessibilityDelegateBase(UnityPlayer unityPlayer)
    {
        m_UnityPlayer = unityPlayer;
    }
    private void runIfNotFinishing(Runnable runnable)
    {
        if (m_UnityPlayer.isFinishing())
            return;
        runnable.run();
    }
    public abstract void onConfigurationChanged(Configuration newConfig);
    public void cleanup()
    {
        m_UnityPlayer.setAccessibilityDelegate(null);
    }
    public void invokeOnMainThread(Runnable runnable)
    {
        // The finishing check is made when the task runs, not when it is posted, so a task queued
        // before the player starts finishing is dropped.
        m_UnityPlayer.invokeOnMainThread(() -> runIfNotFinishing(runnable));
    }
    public void invokeOnUiThread(Runnable runnable)
    {
        m_UnityPlayer.runOnUiThread(runnable);
    }
    public void setup()
    {
        m_UnityPlayer.setAccessibilityDelegate(this);
    }
}
