/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members the code calls.
 * Loads answer on the main thread with one ad; a scene without a positive position id answers an error.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class KsLoadManager {

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final int ERROR_POS_ID = 40003;
    KsLoadManager() {
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        MAIN.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_POS_ID, "invalid posId " + scene.posId);
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        MAIN.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_POS_ID, "invalid posId " + scene.posId);
                return;
            }
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        });
    }
}
