/* Stand-in for Pangle/CSJ (com.bytedance.sdk.openadsdk, not served): only the members the app calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Answers success for any configuration that names an app id. */
    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (adConfig.appId == null || adConfig.appId.isEmpty()) {
            callback.fail(4000, "appId is empty");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
