/*
 * Defers an activity launch: when run, the stored Activity and Intent are handed to
 * DocumentPicker, FileShare or GroupCalendar according to the selector.
 */
package de.obmevan.ride.core;

import android.app.Activity;
import android.content.Intent;

/** Hands the stored activity and intent to the helper chosen by {@code selector}. */
public final class ActivityIntentRunnable implements Runnable {
    public final int selector;
    public final Activity activity;
    public final Intent intent;

    public ActivityIntentRunnable(Activity activity, Intent intent, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Any selector other than 0 or 1 falls through to GroupCalendar, so an out-of-range value
        // still launches something.
        switch (selector) {
            case 0 -> DocumentPicker.launch(activity, intent);
            case 1 -> FileShare.launch(activity, intent);
            default -> GroupCalendar.launch(activity, intent);
        }
    }
}
