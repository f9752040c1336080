// Stand-in for the Unity engine's player library: its log helper (priority as in android.util.Log).
package com.unity3d.player.overlay;

public final class Logger {
    private Logger() {}

    public static void Log(int priority, String message) {
        android.util.Log.println(priority, "Unity", String.valueOf(message));
    }
}
