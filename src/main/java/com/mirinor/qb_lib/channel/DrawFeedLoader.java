/*
 * Fills in the draw-feed steps of the express flow. It requests with loadExpressDrawFeedAd and
 * places the rendered view in the caller's container. Unlike the banner, feed and interaction
 * loaders, it keeps no ad in AdLoaderFactory and forwards no exposure or dismiss events, since
 * those hooks keep their empty defaults.
 */
package com.mirinor.qb_lib.channel;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * A CSJ draw (short video) feed ad in the caller's container, with its video events.
 */
public class DrawFeedLoader extends ExpressAdLoader {

    @Override
    void request(TTAdNative adNative, AdSlot adSlot) {
        adNative.loadExpressDrawFeedAd(adSlot, this);
    }

    @Override
    void onFail(String msg) {
        adRequest.getDrawFeedListener().onFail(msg);
    }

    @Override
    void show(View view) {
        // The listener hears of the successful render before the view is placed in the container.
        adRequest.getDrawFeedListener().onRenderSuccess();
        adRequest.getContainer().removeAllViews();
        adRequest.getContainer().addView(view);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        adRequest.getDrawFeedListener().onRenderFail();
        super.onRenderFail(view, msg, code);
    }

    /**
     * This runs only when the slot's callback switch is on.
     */
    @Override
    void clicked() {
        adRequest.getDrawFeedListener().onClicked();
    }

    /**
     * Video events go straight to the listener without the callback switch that gates clicks.
     */
    @Override
    public void onVideoAdStartPlay() {
        adRequest.getDrawFeedListener().onVideoStart();
    }

    @Override
    public void onVideoAdPaused() {
        adRequest.getDrawFeedListener().onVideoPause();
    }

    @Override
    public void onVideoAdContinuePlay() {
        adRequest.getDrawFeedListener().onVideoResume();
    }

    @Override
    public void onVideoAdComplete() {
        adRequest.getDrawFeedListener().onVideoCompleted();
    }
}
