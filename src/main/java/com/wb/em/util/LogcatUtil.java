/*
 * Wraps Log.i and Log.e, and turns a null message into the text "null" through String.valueOf.
 */
package com.wb.em.util;

import android.util.Log;

/**
 * 日志输出
 */
public final class LogcatUtil {
    private LogcatUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
