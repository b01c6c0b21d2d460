package com.mirinor.mob.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts without a Context argument: they use the application context the library's
 * requests last ran with (see bind).
 */
public final class TToast {

    private static Context appContext;

    private TToast() {
    }

    public static void bind(Context context) {
        if (context != null) {
            // Kept as the application context, so a toast never holds on to an activity.
            appContext = context.getApplicationContext();
        }
    }

    public static void show(String msg) {
        // Read once, so a later bind cannot change it between the check and the post.
        final Context context = appContext;
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Posted to the main looper, so callers on any thread can show a toast.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }
}
