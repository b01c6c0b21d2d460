/*
 * Shows a long or short toast built from either a literal string or a string resource id.
 */
package com.wb.em.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 关于吐司的工具类
 */

public class ToastUtil {
    public static void showLongToast(Context context, String toastStr) {
        Toast.makeText(context, toastStr, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, String toastStr) {
        Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, int resourceId) {
        // The id is resolved through the given context's resources, and an unknown id throws
        // Resources.NotFoundException before any toast is made.
        String string = context.getResources().getString(resourceId);
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, int resourceId) {
        String string = context.getResources().getString(resourceId);
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }
}
