/*
 * Touch listener that consumes every touch on its view by delegating to ProgressOverlay.
 */
package com.unity3d.player.overlay;

import android.view.MotionEvent;
import android.view.View;

public final class OverlayTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        return ProgressOverlay.consumeTouch(v, e);
    }
}
