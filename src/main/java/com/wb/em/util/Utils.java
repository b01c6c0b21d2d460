/*
 * Collects small helpers: the status bar height, FileProvider Uris, a per-install id kept in MMKV,
 * and copying text to the clipboard.
 */
package com.wb.em.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.UUID;

/**
 * 常用工具
 */
public final class Utils {
    private static final String KEY_UUID = "deviceUuidKey";

    private Utils() {
    }

    public static int getStatusBarHeight(Context context) {
        // The height comes from the system dimen resource looked up by name; if the platform has
        // none, resId is 0 and 0 is returned.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** A content Uri of the file through the app's FileProvider. */
    public static Uri initUri(Context context, File file) {
        // The authority is the package name plus ".fileprovider", which must match the provider
        // declared for the app or getUriForFile fails.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** This install's device id, made once and kept. */
    public static String getUUID() {
        String uuid = MMKVUtil.getInstance().decodeString(KEY_UUID);
        // A missing or empty stored id makes a new random UUID, saved at once so later calls
        // return the same value.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            MMKVUtil.getInstance().encode(KEY_UUID, uuid);
        }
        return uuid;
    }

    public static void copyText(String text, String label) {
        Context context = ApplicationUtil.getInstance().getApplicationContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
