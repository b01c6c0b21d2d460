/*
 * Stand-in for com.android.zjctools ZSPUtil (not served): SharedPreferences put/get typed by the value
 * or default. init(Context) in Application.onCreate also gives ZStr, ZColor and ZDimen their context.
 */
package com.android.zjctools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class ZSPUtil {
    private static Context context;

    private ZSPUtil() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    static Context context() {
        if (context == null) {
            throw new IllegalStateException("ZSPUtil.init(Context) was not called");
        }
        return context;
    }

    private static SharedPreferences sp() {
        return context().getSharedPreferences("zjctools_sp", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /** Returns the stored value as the type of defaultValue, or defaultValue when the key is absent. */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
