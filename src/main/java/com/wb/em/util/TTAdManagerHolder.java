package com.wb.em.util;

import android.content.Context;

import com.mirinor.mob.QbManager;

/**
 * Starts the ad mediation library; it fetches the app's SDK configuration from the ad server and
 * initialises the configured ad SDKs (CSJ among them).
 */
public class TTAdManagerHolder {

    private static final String QB_APP_ID = "YOUR_QB_APP_ID";

    /**
     * Call this once at startup. Success or failure only reaches the log, so callers cannot tell
     * whether ads started.
     */
    public static void init(Context context) {
        // Only the application context is passed, so no activity is handed to the library.
        QbManager.init(context.getApplicationContext(), QB_APP_ID, new QbManager.IsInitListener() {
            @Override
            public void onSuccess() {
                LogcatUtil.e("TTAdManagerHolder", "广告初始化成功");
            }

            @Override
            public void onFail(String code) {
                LogcatUtil.e("TTAdManagerHolder", "广告初始化出错：" + code);
            }
        });
    }
}
