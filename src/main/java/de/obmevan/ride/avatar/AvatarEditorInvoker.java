package de.obmevan.ride.avatar;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Forwards a {@link Context} together with the two stored strings to the avatar editor factory. */
public final class AvatarEditorInvoker implements Function1 {
    /**
     * The path and label are passed to the factory exactly as stored.
     */
    public final String path;
    public final String label;

    public AvatarEditorInvoker(String path, String label) {
        this.path = path;
        this.label = label;
    }

    @Override
    public final Object invoke(Object context) {
        // The argument must be a Context, or the cast throws ClassCastException before the editor
        // factory runs.
        return AvatarEditorWebKt.createEditorWebView((Context) context, path, label);
    }
}
