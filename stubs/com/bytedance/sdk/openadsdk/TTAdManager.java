/* Stand-in for Pangle/CSJ (com.bytedance.sdk.openadsdk, not served): only the members the app calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
