/*
 * Reads the app's version name from the package manager, and gives an empty string if the package
 * lookup fails.
 */
package com.wb.em.util;

import android.content.pm.PackageManager;

/**
 * 应用版本
 */
public final class VersionUtil {
    private VersionUtil() {
    }

    public static String getApplicationVersionName() {
        android.content.Context context = ApplicationUtil.getInstance().getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
