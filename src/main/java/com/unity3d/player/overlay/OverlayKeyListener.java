/*
 * Key listener that consumes only the release of the back key, leaving the test to
 * ProgressOverlay.
 */
package com.unity3d.player.overlay;

import android.view.KeyEvent;
import android.view.View;

public final class OverlayKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        return ProgressOverlay.isBackKeyUp(v, keyCode, event);
    }
}
