// Stand-in for the Unity engine's player library: the action a back callback runs, set later.
package com.unity3d.player.overlay;

public class PendingCallback {
    public Runnable runnable;
}
