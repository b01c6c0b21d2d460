/* Stand-in for com.android.zjctools ZStr (not served): string resources. */
package com.android.zjctools.utils;

public final class ZStr {
    private ZStr() {
    }

    public static String byRes(int resId) {
        return ZSPUtil.context().getString(resId);
    }
}
