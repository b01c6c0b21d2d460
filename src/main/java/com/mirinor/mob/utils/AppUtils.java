/*
 * Returns the app's display label, read from the package manager for this app's own application
 * info, as a String.
 */
package com.mirinor.mob.utils;

import android.content.Context;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }
}
