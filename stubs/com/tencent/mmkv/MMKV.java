/*
 * Stand-in for MMKV (com.tencent.mmkv; its native library needs Android's libc): only the members the
 * app calls, backed by SharedPreferences. initialize(Context) must run first, as with the real MMKV.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Set;

public class MMKV {
    private static Context context;
    private static MMKV defaultInstance;
    private final String name;

    private MMKV(String name) {
        this.name = name;
    }

    /** Looked up on each call, so a new application context (a new process) sees its own data. */
    private SharedPreferences sp() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Returns the root directory, as MMKV does. */
    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext();
        // The directory is only named, never created; data goes to SharedPreferences instead.
        return new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV("mmkv.default");
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
        // Always true, since apply() writes later and reports no failure here; real MMKV returns
        // whether the write succeeded.
        return true;
    }

    public boolean encode(String key, int value) {
        sp().edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        sp().edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, float value) {
        sp().edit().putFloat(key, value).apply();
        return true;
    }

    /** SharedPreferences has no double: stored as the value's long bits. */
    public boolean encode(String key, double value) {
        sp().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        sp().edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        sp().edit().putStringSet(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return sp().getFloat(key, defaultValue);
    }

    public double decodeDouble(String key, double defaultValue) {
        return sp().contains(key) ? Double.longBitsToDouble(sp().getLong(key, 0L)) : defaultValue;
    }
}
