/*
 * Requests CSJ express banner ads for an activity, renders each one, and passes its dislike and
 * interaction events to optional callbacks set on this object. loadBannerAd creates a native ad
 * handle and requests ads using a slot built from the current ad count. When ads arrive, each one
 * is stored, rendered, bound to a dislike wrapper and given the interaction listener if one is
 * set. The dislike wrapper and the load-error path read their callbacks when an event fires, but
 * the interaction listener is read only when ads arrive, so it must be set before loading. On
 * ON_DESTROY the callbacks are cleared and every stored ad is destroyed.
 */
package com.wb.em.util;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mirinor.mob.QbManager;
import com.wb.em.module.data.ad.ADTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads CSJ express banner ads for the activity and destroys them when the activity is destroyed.
 * Of the QB listeners only the banner listener's onFail is used here.
 */
public class BannerTTAdManage implements LifecycleObserver {

    /**
     * Number of ads asked for per request, 1 by default; it is read each time a slot is built.
     */
    private int adCount = 1;
    /**
     * Created on the first non-empty load and then extended by every later load, so it holds each
     * ad loaded while the activity lives.
     */
    private List<TTNativeExpressAd> ttNativeExpressAds;
    private TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback;
    private AppCompatActivity activity;
    private QbManager.BannerLoadListener bannerLoadListener;
    private QbManager.FeedLoadListener feedLoadListener;
    private TTAdNative ttAdNative;

    public BannerTTAdManage(AppCompatActivity activity, ADTypeEnum adType) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    public void loadBannerAd(ViewGroup mExpressContainer) {

        // A fresh handle is created on every call; repeated calls add more ads to the stored list.
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        loadBannerExpressAd();
    }

    private void loadBannerExpressAd() {
        // A load error reaches the caller's banner listener; the container stays empty.
        ttAdNative.loadBannerExpressAd(getAdSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // The SDK error code is dropped; only the message reaches the QB banner listener.
                if (bannerLoadListener != null) {
                    bannerLoadListener.onFail(s);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result does nothing, and no listener is told.
                if (list != null && list.size() > 0) {
                    // Every load's ads are kept so onDestroy can destroy each of them.
                    if (ttNativeExpressAds == null) {
                        ttNativeExpressAds = new ArrayList<>();
                    }
                    ttNativeExpressAds.addAll(list);
                    for (TTNativeExpressAd adInfo : list) {
                        //dislike设置
                        //绑定点击关闭事件
                        adInfo.render();
                        bindDislike(adInfo);
                        // Ads that arrive before the listener is set never receive it, since it is
                        // attached only here.
                        if (expressAdInteractionListener != null) {
                            adInfo.setExpressInteractionListener(expressAdInteractionListener);
                        }

                    }
                }
            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad) {
        // The wrapper checks the field when each event fires, so a callback set or cleared later
        // also applies to ads already bound.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                if (dislikeInteractionCallback != null) {
                    dislikeInteractionCallback.onShow();
                }
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (dislikeInteractionCallback != null) {
                    dislikeInteractionCallback.onSelected(position, value, enforce);
                }
            }

            @Override
            public void onCancel() {
                if (dislikeInteractionCallback != null) {
                    dislikeInteractionCallback.onCancel();
                }
            }
        });
    }

    private AdSlot getAdSlot() {
        // A new slot is built for every load, using the current adCount, deep-link support and an
        // accepted express view size of 345 by 194.
        return new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_BANNER_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(getAdCount())
                .setExpressViewAcceptedSize(345.0F, 194.0F)
                .build();
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        // Takes effect on the next loadBannerAd call, because the slot is built at load time.
        this.adCount = adCount;
    }

    public void setDislikeInteractionCallback(TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback) {
        this.dislikeInteractionCallback = dislikeInteractionCallback;
    }

    public void setExpressAdInteractionListener(TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener) {
        // Must be set before ads arrive; ads that have already loaded keep whatever listener they
        // had.
        this.expressAdInteractionListener = expressAdInteractionListener;
    }

    public void setBannerLoadListener(QbManager.BannerLoadListener bannerLoadListener) {
        this.bannerLoadListener = bannerLoadListener;
    }

    public void setFeedLoadListener(QbManager.FeedLoadListener feedLoadListener) {
        this.feedLoadListener = feedLoadListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (dislikeInteractionCallback != null) {
            dislikeInteractionCallback = null;
        }
        if (expressAdInteractionListener != null) {
            expressAdInteractionListener = null;
        }
        // Destroys the ads from every load made through this object, not only the latest one.
        if (ttNativeExpressAds != null && ttNativeExpressAds.size() > 0) {
            for (TTNativeExpressAd adInfo : ttNativeExpressAds) {
                adInfo.destroy();
            }
        }
    }
}
