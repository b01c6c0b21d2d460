/* Stand-in for com.android.zjctools ZDimen (not served): screen size. */
package com.android.zjctools.utils;

public final class ZDimen {
    private ZDimen() {
    }

    public static int getScreenWidth() {
        return ZSPUtil.context().getResources().getDisplayMetrics().widthPixels;
    }
}
