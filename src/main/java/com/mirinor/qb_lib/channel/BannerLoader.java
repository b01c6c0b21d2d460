/*
 * Fills in the banner steps of the express flow. It requests with loadBannerExpressAd, and once
 * rendered it registers the ad and puts its view in the caller's container. Failures, exposure,
 * clicks and closes go to the banner listener.
 */
package com.mirinor.qb_lib.channel;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.mirinor.qb_lib.loader.AdLoaderFactory;

/**
 * A CSJ banner in the caller's container, kept by AdLoaderFactory until destroyBannerAll.
 */
public class BannerLoader extends ExpressAdLoader {

    @Override
    void request(TTAdNative adNative, AdSlot adSlot) {
        adNative.loadBannerExpressAd(adSlot, this);
    }

    @Override
    void onFail(String msg) {
        adRequest.getBannerListener().onFail(msg);
    }

    @Override
    void show(View view) {
        // The ad is added to bannerAds so that destroyBanner can later take its view off the page
        // and destroy it.
        AdLoaderFactory.bannerAds.add(ad);
        // The container is emptied first, so a new banner replaces the previous one instead of
        // sitting next to it.
        adRequest.getContainer().removeAllViews();
        adRequest.getContainer().addView(view);
    }

    @Override
    void exposed() {
        // This runs only when the channel slot has callbacks enabled, which onAdShow checks.
        adRequest.getBannerListener().onExposure();
    }

    @Override
    void clicked() {
        adRequest.getBannerListener().onClicked();
    }

    @Override
    void dismissed() {
        adRequest.getBannerListener().onDismiss();
    }
}
