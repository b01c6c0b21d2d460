/*
 * Hides the soft keyboard of the window the given view belongs to. The view must be attached,
 * because its window token identifies that window.
 */
package com.wb.em.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public final class KeybordUtil {
    private KeybordUtil() {
    }

    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
