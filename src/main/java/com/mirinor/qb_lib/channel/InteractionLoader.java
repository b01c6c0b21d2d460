/*
 * Fills in the interaction steps of the express flow. It loads with loadInteractionExpressAd and,
 * once the ad renders, shows it itself over the loader's activity instead of placing a view in a
 * container. Exposure, clicks, dismissal, video readiness and video completion go to the
 * interaction listener.
 */
package com.mirinor.qb_lib.channel;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.mirinor.qb_lib.loader.AdLoaderFactory;

/**
 * A CSJ interaction (interstitial) ad shown over the activity once rendered; kept by
 * AdLoaderFactory until destroyInteractionAll.
 */
public class InteractionLoader extends ExpressAdLoader {

    @Override
    void request(TTAdNative adNative, AdSlot adSlot) {
        adNative.loadInteractionExpressAd(adSlot, this);
    }

    @Override
    void onFail(String msg) {
        adRequest.getInteractionListener().onFail(msg);
    }

    @Override
    void show(View view) {
        // The ad is kept in interactionAds so destroyInteraction can close it. The rendered view
        // is not used, because showInteractionExpressAd displays the ad itself.
        AdLoaderFactory.interactionAds.add(ad);
        ad.showInteractionExpressAd(activity);
    }

    @Override
    void exposed() {
        adRequest.getInteractionListener().onExposure();
    }

    @Override
    void clicked() {
        adRequest.getInteractionListener().onClicked();
    }

    /**
     * This is reached on the SDK's dismiss and also after a dislike.
     */
    @Override
    void dismissed() {
        adRequest.getInteractionListener().onDismiss();
    }

    @Override
    public void onVideoLoad() {
        adRequest.getInteractionListener().onVideoReady();
    }

    @Override
    public void onVideoAdComplete() {
        adRequest.getInteractionListener().onVideoComplete();
    }
}
