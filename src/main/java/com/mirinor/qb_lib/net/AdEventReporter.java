package com.mirinor.qb_lib.net;

import android.app.Activity;

/**
 * Entry point used by QbManagerHolder; reports through report.AdEventReporter.
 */
public final class AdEventReporter {

    private AdEventReporter() {
    }

    public static void report(Activity activity, String positionId, int type, String code, String msg,
                              String requestId, String extra) {
        com.mirinor.qb_lib.report.AdEventReporter.report(activity, positionId, type, code, msg, requestId, extra);
    }
}
