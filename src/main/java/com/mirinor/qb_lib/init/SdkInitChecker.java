package com.mirinor.qb_lib.init;

import android.content.Context;

/**
 * QbManager's view of the SDK init state that QbManagerHolder records in util.SdkInitChecker.
 */
public final class SdkInitChecker {

    private SdkInitChecker() {
    }

    /** initAgain true forgets which SDKs were initialised, so loads wait for the next init. */
    public static void setInitAgain(Context context, boolean initAgain) {
        if (initAgain) {
            com.mirinor.qb_lib.util.SdkInitChecker.clearSdkInitialized(context);
        }
    }

    public static boolean isInitialized(int sdkId, Context context) {
        return com.mirinor.qb_lib.util.SdkInitChecker.isSdkInitialized(sdkId, context);
    }
}
