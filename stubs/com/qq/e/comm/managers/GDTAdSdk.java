/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): only the members the code calls. */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private GDTAdSdk() {
    }

    /** Nothing to start here; the library marks the SDK initialised after this returns. */
    public static void init(Context context, String appId) {
    }
}
