/* Stand-in for com.android.zjctools ZColor (not served): color resources. */
package com.android.zjctools.utils;

import androidx.core.content.ContextCompat;

public final class ZColor {
    private ZColor() {
    }

    public static int byRes(int resId) {
        return ContextCompat.getColor(ZSPUtil.context(), resId);
    }
}
