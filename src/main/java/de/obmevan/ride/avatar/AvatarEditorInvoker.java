package de.obmevan.ride.avatar;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Forwards a {@link Context} together with the two stored paths to the avatar editor factory. */
public final class AvatarEditorInvoker implements Function1 {
    /**
     * The folder and start paths are passed to the factory exactly as stored.
     */
    public final String folderPath;
    public final String startPath;

    public AvatarEditorInvoker(String folderPath, String startPath) {
        this.folderPath = folderPath;
        this.startPath = startPath;
    }

    @Override
    public final Object invoke(Object context) {
        // The argument must be a Context, or the cast throws ClassCastException before the editor
        // factory runs.
        return AvatarEditorWebKt.createEditorWebView((Context) context, folderPath, startPath);
    }
}
