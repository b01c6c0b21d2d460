/*
 * Holds two kinds of state. Strings and booleans persist in the "qb_lib" SharedPreferences file,
 * opened through the application context so any Context reaches the same file. A set of SDK ids
 * marked as initialised lives in memory per application and is lost when the process ends. Writes
 * use apply(), so reads in this process see them at once while the disk write happens later.
 * setInitAgain(true) empties the in-memory set, and isInitialized then returns false for every id
 * until setSdkInitialized marks it again.
 */
package com.mirinor.qb_lib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The library's stored state (app id, SDK ids, oaid, switches, request limits, last channel) in
 * SharedPreferences, and which SDKs this running application has initialised (in memory).
 */
public final class SdkInitChecker {

    /** Limit record of a channel without a limit: no window, remaining -1. */
    public static final String NO_LIMIT = "0_-1";

    /**
     * Keyed by application Context; WeakHashMap is not thread-safe, so every access synchronizes
     * on this map.
     */
    private static final Map<Context, Set<Integer>> INITIALIZED = new WeakHashMap<>();

    private SdkInitChecker() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("qb_lib", Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        // apply() never reports a write error to the caller.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveAppId(Context context, String appId) {
        put(context, "appId", appId);
    }

    public static String getAppId(Context context) {
        // An empty string means no appId was saved yet.
        return prefs(context).getString("appId", "");
    }

    public static void saveGdtAppId(Context context, String appId) {
        put(context, "gdtAppId", appId);
    }

    public static void saveCsjAppId(Context context, String appId) {
        put(context, "csjAppId", appId);
    }

    public static void saveKsAppId(Context context, String appId) {
        put(context, "ksAppId", appId);
    }

    public static void saveBundleId(Context context, String bundleId) {
        put(context, "bundleId", bundleId);
    }

    public static void saveOaid(Context context, String oaid) {
        put(context, "oaid", oaid);
    }

    public static String getOaid(Context context) {
        return prefs(context).getString("oaid", "");
    }

    /** QbManager.setDirectDownload: whether CSJ may download directly. */
    public static void setDirectDownload(Context context, boolean directDownload) {
        prefs(context).edit().putBoolean("directDownload", directDownload).apply();
    }

    public static boolean isDirectDownload(Context context) {
        return prefs(context).getBoolean("directDownload", false);
    }

    /** QbManager.setSupportMultiProcess: whether CSJ runs in multi-process mode. */
    public static void setSupportMultiProcess(Context context, boolean multiProcess) {
        prefs(context).edit().putBoolean("multiProcess", multiProcess).apply();
    }

    public static boolean isSupportMultiProcess(Context context) {
        return prefs(context).getBoolean("multiProcess", false);
    }

    public static String getLimitRecord(int sdkId, int adTypeCode, Context context) {
        // Key example: sdkId 2 and adTypeCode 5 give "limit_2_5"; the underscore keeps 1_23 and
        // 12_3 apart. NO_LIMIT is returned when nothing was saved.
        return prefs(context).getString("limit_" + sdkId + "_" + adTypeCode, NO_LIMIT);
    }

    public static void saveLimitRecord(Context context, int sdkId, int adTypeCode, String record) {
        put(context, "limit_" + sdkId + "_" + adTypeCode, record);
    }

    public static String getLastChannel(Context context, int adTypeCode) {
        // An empty string means no channel was saved for this ad type.
        return prefs(context).getString("lastChannel_" + adTypeCode, "");
    }

    public static void saveLastChannel(Context context, String value, int adTypeCode) {
        put(context, "lastChannel_" + adTypeCode, value);
    }

    public static void setSdkInitialized(int sdkId, Context context, boolean initialized) {
        synchronized (INITIALIZED) {
            // Always keyed by the application context, so calls passing an activity and calls
            // passing the application share one set.
            Set<Integer> ids = INITIALIZED.get(context.getApplicationContext());
            if (ids == null) {
                ids = new HashSet<>();
                INITIALIZED.put(context.getApplicationContext(), ids);
            }
            if (initialized) {
                ids.add(sdkId);
            } else {
                // Removing an id that was never added changes nothing.
                ids.remove(sdkId);
            }
        }
    }

    public static boolean isInitialized(int sdkId, Context context) {
        synchronized (INITIALIZED) {
            Set<Integer> ids = INITIALIZED.get(context.getApplicationContext());
            // False both when no set exists yet and when the id is not in it.
            return ids != null && ids.contains(sdkId);
        }
    }

    public static void clearSdkInitialized(Context context) {
        synchronized (INITIALIZED) {
            INITIALIZED.remove(context.getApplicationContext());
        }
    }

    /** initAgain true forgets which SDKs were initialised, so loads wait for the next init. */
    public static void setInitAgain(Context context, boolean initAgain) {
        // false does nothing; it does not restore the forgotten state.
        if (initAgain) {
            clearSdkInitialized(context);
        }
    }
}
