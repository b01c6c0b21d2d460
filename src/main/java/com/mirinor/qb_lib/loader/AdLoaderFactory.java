package com.mirinor.qb_lib.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.bean.NativeShowRequest;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.channel.BannerLoader;
import com.mirinor.qb_lib.channel.DrawFeedLoader;
import com.mirinor.qb_lib.channel.FeedLoader;
import com.mirinor.qb_lib.channel.InteractionLoader;
import com.mirinor.qb_lib.channel.NativeLoader;
import com.mirinor.qb_lib.channel.RewardVideoLoader;
import com.mirinor.qb_lib.channel.SplashLoader;
import com.mirinor.qb_lib.constant.AdType;
import com.mirinor.qb_lib.constant.SdkType;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the loader for an SDK and ad type (CSJ: interaction, banner, feed, draw feed; GDT: native;
 * Kuaishou: splash, reward video; other pairs get null), and keeps the loaded ads until they are
 * shown or closed.
 */
public final class AdLoaderFactory {

    /** Play settings of the latest reward video load (set by RewardVideoLoader). */
    public static KsVideoPlayConfig playConfig;
    /** Loaded, not yet shown reward videos by request id. */
    public static Map<String, QbData> cachedAds = new HashMap<>();
    /** Loaded interaction, banner, feed and native ads, until the matching destroy closes them. */
    public static List<TTNativeExpressAd> interactionAds = new ArrayList<>();
    public static List<TTNativeExpressAd> bannerAds = new ArrayList<>();
    public static List<TTNativeExpressAd> feedAds = new ArrayList<>();
    public static List<NativeUnifiedADData> nativeAds = new ArrayList<>();

    private AdLoaderFactory() {
    }

    /**
     * Every call makes a new loader. Pairs not listed return null, so callers must check before
     * calling load.
     */
    public static AdLoader create(Activity activity, SdkType sdkType, AdType adType) {
        if (sdkType == SdkType.TYPE_CJS) {
            if (adType == AdType.TYPE_interaction) {
                return new InteractionLoader();
            }
            if (adType == AdType.TYPE_banner) {
                return new BannerLoader();
            }
            if (adType == AdType.TYPE_Feed) {
                return new FeedLoader();
            }
            if (adType == AdType.TYPE_drawFeed) {
                return new DrawFeedLoader();
            }
            // CSJ ad types other than these four get null.
            return null;
        }
        if (sdkType == SdkType.TYPE_GDT && adType == AdType.TYPE_native) {
            return new NativeLoader();
        }
        // From here on, anything that is not Kuaishou gets null, including GDT types other than
        // native and TYPE_GDT2.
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
        // Only a Kuaishou reward video can play. Anything else returns without a callback.
        if (qbData == null || !(qbData.data instanceof KsRewardVideoAd)) {
            return;
        }
        // The entry leaves the cache before it plays, so the cache cannot hand it out again. It
        // plays with the playConfig of the latest load.
        cachedAds.values().remove(qbData);
        ((KsRewardVideoAd) qbData.data).showRewardVideoAd(activity, playConfig);
    }

    public static void destroyRewardVideo() {
        // Drops the cached entries only. The SDK ads themselves are not closed here.
        cachedAds.clear();
    }

    public static void destroyInteraction() {
        destroy(interactionAds);
    }

    public static void destroyBanner() {
        destroy(bannerAds);
    }

    public static void destroyFeed() {
        destroy(feedAds);
    }

    /** Closes the ads and takes their views off the page. */
    private static void destroy(List<TTNativeExpressAd> ads) {
        for (TTNativeExpressAd ad : ads) {
            // The view leaves the page before the ad is destroyed.
            removeFromPage(ad);
            ad.destroy();
        }
        // The list is cleared, so a second destroy does nothing.
        ads.clear();
    }

    /** Takes the express ad's view out of whatever holds it. */
    public static void removeFromPage(TTNativeExpressAd ad) {
        View view = ad.getExpressAdView();
        // A view that is not attached to a ViewGroup is left alone.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void destroyNative() {
        for (NativeUnifiedADData ad : nativeAds) {
            ad.destroy();
        }
        nativeAds.clear();
    }

    /**
     * Shows the caller's native container and binds the ad to it (a tap on it is the ad's click)
     * and to the media view; with autoContinue the video plays by itself. The ad's events reach
     * the listener.
     */
    public static void showNative(Activity activity, NativeUnifiedADData adData, NativeShowRequest request,
                                  NativeAdContainer container, View adLogo, MediaView mediaView,
                                  boolean autoContinue, QbManager.NativeShowListener listener) {
        // With a null ad or container nothing happens, and the listener hears nothing.
        if (adData == null || container == null) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        // An empty listener, so the callbacks below need no null checks. This compiles only while
        // every NativeShowListener method has a default.
        final QbManager.NativeShowListener shown = listener != null ? listener : new QbManager.NativeShowListener() {
        };
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                shown.onExposure();
            }

            @Override
            public void onADClicked() {
                shown.onClicked();
            }
        });
        // The whole container is the only clickable view.
        adData.bindAdToView(activity, container, null, Collections.singletonList((View) container));
        // Without a media view, no video callbacks arrive.
        if (mediaView != null) {
            // autoContinue picks ALWAYS or NEVER autoplay. There is no choice that depends on the
            // network.
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(autoContinue ? VideoOption.AutoPlayPolicy.ALWAYS : VideoOption.AutoPlayPolicy.NEVER)
                    .build();
            adData.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoLoaded(int videoDuration) {
                    shown.onVideoLoaded(videoDuration);
                }

                @Override
                public void onVideoStart() {
                    shown.onVideoStart();
                }

                @Override
                public void onVideoCompleted() {
                    shown.onVideoCompleted();
                }
            });
        }
    }
}
