/*
 * Relays strings between app code and Unity. send gives each non-null message to the Receiver set
 * by setReceiver, or logs it when none is set. receive calls OnMessage on the Unity object named
 * Bridge.
 */
package de.obmevan.ride.unity;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public final class ObmevanBridge {
    public interface Receiver {
        void onMessage(String act);
    }

    private static volatile Receiver receiver;
    private ObmevanBridge() {}
    public static void setReceiver(Receiver r) {
        receiver = r;
    }

    public static void send(String act) {
        if (act == null) {
            return;
        }
        // Read once, so a concurrent setReceiver(null) cannot clear it between the check and the
        // call.
        Receiver r = receiver;
        if (r != null) {
            r.onMessage(act);
        } else {
            Log.i("ObmevanBridge", "(kein Empfänger) " + act);
        }
    }

    public static void receive(String txt) {
        if (txt == null) {
            return;
        }
        UnityPlayer.UnitySendMessage("Bridge", "OnMessage", txt);
    }
}
