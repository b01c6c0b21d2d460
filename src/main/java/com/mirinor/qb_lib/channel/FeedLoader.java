/*
 * Fills in the feed steps of the express flow. It loads with loadNativeExpressAd and does not
 * place the view itself: the rendered view goes to the caller's onLoad. Exposure, clicks,
 * dismissal, video readiness and video completion go to the feed listener.
 */
package com.mirinor.qb_lib.channel;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.mirinor.qb_lib.loader.AdLoaderFactory;

/**
 * A CSJ feed ad: the rendered view goes to the caller's onLoad; kept by AdLoaderFactory until
 * destroyFeedAll.
 */
public class FeedLoader extends ExpressAdLoader {

    @Override
    void request(TTAdNative adNative, AdSlot adSlot) {
        adNative.loadNativeExpressAd(adSlot, this);
    }

    @Override
    void onFail(String msg) {
        adRequest.getFeedListener().onFail(msg);
    }

    @Override
    void show(View view) {
        // The ad is stored before onLoad so that destroyFeed can still close it if the caller
        // never shows the view.
        AdLoaderFactory.feedAds.add(ad);
        adRequest.getFeedListener().onLoad(view);
    }

    @Override
    void exposed() {
        adRequest.getFeedListener().onExposure();
    }

    @Override
    void clicked() {
        adRequest.getFeedListener().onClicked();
    }

    /**
     * This also runs after a dislike, once ExpressAdLoader has already removed the view from the
     * page.
     */
    @Override
    void dismissed() {
        adRequest.getFeedListener().onDismiss();
    }

    /**
     * The video events are not gated by the callback switch, unlike exposure and clicks.
     */
    @Override
    public void onVideoLoad() {
        adRequest.getFeedListener().onVideoReady();
    }

    @Override
    public void onVideoAdComplete() {
        adRequest.getFeedListener().onVideoComplete();
    }
}
