package com.mirinor.qb_lib.loader;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.bean.NativeShowRequest;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.channel.RewardVideoLoader;
import com.mirinor.qb_lib.channel.SplashLoader;
import com.mirinor.qb_lib.constant.AdType;
import com.mirinor.qb_lib.constant.SdkType;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * Picks the loader for an SDK and ad type, and keeps the loaded reward videos until shown.
 * Loaders exist for Kuaishou splash and reward video only; other pairs get null.
 */
public final class AdLoaderFactory {

    /** Play settings of the latest reward video load (set by RewardVideoLoader). */
    public static KsVideoPlayConfig playConfig;
    /** Loaded, not yet shown reward videos by request id. */
    public static Map<String, QbData> cachedAds = new HashMap<>();

    private AdLoaderFactory() {
    }

    public static AdLoader create(Activity activity, SdkType sdkType, AdType adType) {
        if (sdkType != SdkType.TYPE_KS) {
            return null;
        }
        if (adType == AdType.TYPE_splash) {
            return new SplashLoader();
        }
        if (adType == AdType.TYPE_rewardVideo) {
            return new RewardVideoLoader();
        }
        return null;
    }

    public static void playRewardVideo(Activity activity, QbData qbData) {
        if (qbData == null || !(qbData.data instanceof KsRewardVideoAd)) {
            return;
        }
        cachedAds.values().remove(qbData);
        ((KsRewardVideoAd) qbData.data).showRewardVideoAd(activity, playConfig);
    }

    public static void destroyRewardVideo() {
        cachedAds.clear();
    }

    // No loader keeps interstitial, banner, feed or native ads, so there is nothing to close.
    public static void destroyInteraction() {
    }

    public static void destroyBanner() {
    }

    public static void destroyFeed() {
    }

    public static void destroyNative() {
    }

    /** Shows the caller's native container and reports the exposure. */
    public static void showNative(Activity activity, NativeUnifiedADData adData, NativeShowRequest request,
                                  NativeAdContainer container, View adLogo, MediaView mediaView,
                                  boolean autoContinue, QbManager.NativeShowListener listener) {
        if (adData == null || container == null) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onExposure();
        }
    }
}
