package com.mirinor.qb_lib.channel;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mirinor.qb_lib.constant.SdkType;
import com.mirinor.qb_lib.loader.AdLoaderFactory;

import java.util.List;

/**
 * A Pangle (CSJ) express ad of one type: the loaded ad is rendered, show() puts its view where the
 * request asks, and its show, click, dislike, dismiss and video events reach the caller's listener.
 */
abstract class ExpressAdLoader extends ChannelLoader implements TTAdNative.NativeExpressAdListener,
        TTNativeExpressAd.AdInteractionListener, TTNativeExpressAd.ExpressVideoAdListener, TTAdDislike.DislikeInteractionCallback {

    /**
     * The last loaded ad. show() and the dislike handling both use it.
     */
    TTNativeExpressAd ad;

    ExpressAdLoader() {
        super(SdkType.TYPE_CJS.getCode());
    }

    @Override
    void request() {
        // Asks for one ad per load, so onNativeExpressAdLoad takes only the first.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(channelSlot.getSlotId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(adRequest.getWidth(), adRequest.getHeight())
                .build();
        request(TTAdSdk.getAdManager().createAdNative(activity), adSlot);
    }

    /** Calls this ad type's TTAdNative load with this loader as its listener. */
    abstract void request(TTAdNative adNative, AdSlot adSlot);

    /** Puts the rendered view where the request asks. */
    abstract void show(View view);

    /**
     * These hooks do nothing by default. Subclasses forward them to their own listener.
     */
    void exposed() {
    }

    void clicked() {
    }

    void dismissed() {
    }

    @Override
    public void onError(int code, String message) {
        fail(code + ":" + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        ad = ads.get(0);
        // The listeners are set before render, so render and show events reach this loader.
        ad.setExpressInteractionListener(this);
        ad.setVideoAdListener(this);
        ad.setDislikeCallback(activity, this);
        ad.render();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        show(view);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        fail(code + ":" + msg);
    }

    @Override
    public void onAdShow(View view, int type) {
        // The caller's callbacks depend on the slot's setting, but the report is sent once either
        // way.
        if (channelSlot.isCallbackEnabled()) {
            exposed();
        }
        reportOnce(0, "1,2,3");
    }

    @Override
    public void onAdClicked(View view, int type) {
        if (channelSlot.isCallbackEnabled()) {
            clicked();
        }
        reportOnce(2, "5");
    }

    @Override
    public void onAdDismiss() {
        dismissed();
    }

    @Override
    public void onShow() {
    }

    /** A dislike closes the ad: its view leaves the page. */
    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Removing the view twice is harmless, because removeFromPage does nothing once the view
        // has no parent.
        AdLoaderFactory.removeFromPage(ad);
        dismissed();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onVideoLoad() {
    }

    @Override
    public void onVideoAdStartPlay() {
    }

    @Override
    public void onVideoAdPaused() {
    }

    @Override
    public void onVideoAdContinuePlay() {
    }

    @Override
    public void onVideoAdComplete() {
    }
}
