/*
 * Placeholder view that shows a still copy of a SurfaceView's current frame. copySurface snapshots
 * the surface into a bitmap, using a temporary handler thread to receive the result. On success it
 * schedules showPlaceholder on the UI thread of the host's Activity.
 */
package com.unity3d.player.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class PlaceHolderView extends View {
    public final PlaceHolderHost host;
    public Bitmap bitmap;

    public PlaceHolderView(PlaceHolderHost host, Context context) {
        super(context);
        this.host = host;
    }

    public final void copySurface(SurfaceView surfaceView) {
        // Width and height come from the surface view, so it must already be laid out;
        // Bitmap.createBitmap rejects a zero size.
        bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        HandlerThread handlerThread = new HandlerThread("PlaceHolderView");
        handlerThread.start();
        Semaphore semaphore = new Semaphore(0);
        PixelCopy.request(surfaceView, bitmap, result -> {
            // Released before the result check, so the waiting caller is freed whether or not the
            // copy succeeded.
            semaphore.release();

            if (result == PixelCopy.SUCCESS) {
                Context context = host.context;
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(() -> showPlaceholder());
                }
            }
        }, new Handler(handlerThread.getLooper()));
        try {
            // Blocks the calling thread for up to 2000 ms while the copy runs; on timeout it logs
            // a warning and carries on.
            if (!semaphore.tryAcquire(2000, TimeUnit.MILLISECONDS))
                Logger.Log(Log.WARN, "Timeout while copying surface view.");
        } catch (InterruptedException e) {
            Logger.Log(Log.ERROR, e.getMessage());
        }
        handlerThread.quitSafely();
    }

    public final void showPlaceholder() {
        // The black layer sits under the bitmap, so any transparent pixels show as black.
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        setBackground(new LayerDrawable(new Drawable[]{colorDrawable, bitmapDrawable}));
    }
}
