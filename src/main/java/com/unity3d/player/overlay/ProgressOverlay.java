/*
 * Shows a full-screen overlay that blocks input, with a centred indeterminate progress bar, over a
 * FrameLayout. State lives in static fields, so only one overlay exists at a time. showOverlay
 * validates its inputs and returns if the same style is already shown. Otherwise it removes the
 * previous views, calls createOverlay and adds both views to the layout. Through its listeners the
 * overlay consumes every touch and the release of the back key.
 */
package com.unity3d.player.overlay;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public abstract class ProgressOverlay {
    // Progress styles
    public static final int[] progressStyles = {
            android.R.attr.progressBarStyleLarge,
            android.R.attr.progressBarStyleLargeInverse,
            android.R.attr.progressBarStyleSmall,
            android.R.attr.progressBarStyleSmallInverse
    };
    public static ProgressBar progressBar = null;

    // Overlay
    public static View overlayView = null;

    /**
     * Index into progressStyles of the overlay currently built, or -1 when there is none.
     */
    public static int styleIndex = -1;

    /**
     * Does not check style; callers must pass 0 to 3, or the array access throws.
     */
    public static void createOverlay(Activity activity, int style) {
        styleIndex = style;

        // Progress bar
        ProgressBar progressBar = new ProgressBar(activity, null, progressStyles[style]);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);
        progressBar.setBackground(new ColorDrawable(Color.TRANSPARENT));
        progressBar.setIndeterminate(true);
        ProgressOverlay.progressBar = progressBar;

        // Overlay
        View overlay = new View(activity);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundColor(Color.TRANSPARENT);
        // Focus lets the overlay receive key events, which its key listener filters for the back
        // key.
        overlay.setFocusableInTouchMode(true);
        overlay.requestFocus();
        overlay.setOnTouchListener(new OverlayTouchListener());
        overlay.setOnKeyListener(new OverlayKeyListener());
        ProgressOverlay.overlayView = overlay;
    }

    public static void showOverlay(Activity activity, final FrameLayout viewGroup, int style) {
        // Out-of-range styles such as -1 or 4 are ignored without any log.
        if (style < 0 || style >= progressStyles.length)
            return;
        if (viewGroup == null) {
            Logger.Log(Log.ERROR, "ViewGroup cannot be null.");
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;

        if (progressBar != null) {
            // If the same style is already shown, the existing views stay; for example, showing
            // style 2 twice creates its views only once.
            if (styleIndex == style)
                return;

            if (overlayView != null) {
                ViewGroup parent = (ViewGroup)progressBar.getParent();
                if (parent != null) {
                    parent.removeView(progressBar);
                    parent.removeView(overlayView);
                }
                progressBar = null;
                overlayView = null;
            }
            styleIndex = -1;
        }

        createOverlay(activity, style);

        // Add overlay/progress bar to the application
        viewGroup.addView(overlayView);
        viewGroup.addView(progressBar);
    }

    public static boolean consumeTouch(View v, MotionEvent e) {
        return true;
    }

    public static boolean isBackKeyUp(View v, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
    }
}
