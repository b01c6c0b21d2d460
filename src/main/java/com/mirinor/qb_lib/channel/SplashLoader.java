/*
 * Starts a splash request for one channel slot. It clears the request's container on the main
 * handler, builds a scene from the slot id and passes the result to a SplashLoadListener that
 * shares this loader's isReported and isCallBack flags. A missing slot id or load manager skips
 * straight to the next step, if there is one.
 */
package com.mirinor.qb_lib.channel;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.mirinor.mob.utils.ValueUtils;
import com.mirinor.qb_lib.QbManagerHolder;
import com.mirinor.qb_lib.loader.AdLoader;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.ChannelSlot;

import java.util.Date;

public class SplashLoader implements AdLoader {

    // 0: load/show result reported, 2: click reported
    boolean[] isReported = new boolean[]{false, false, false};
    boolean isCallBack = false;

    @Override
    public void load(final String costTime, final String requestId, final String positionId, final Activity activity,
                  final ChannelSlot channelSlot, final AdRequest adRequest, final QbManagerHolder.NextStep nextStep) {
        if (channelSlot.getSlotId().isEmpty()) {
            Log.d("Splash", "loadSplash_5_该类型代码位ID没有申请，请联系管理员");
            if (nextStep != null) {
                nextStep.proceed();
            }
            return;
        }
        final Date startTime = new Date();
        isCallBack = false;
        // Queued before the load request, so it runs ahead of the addView that SplashLoadListener
        // posts on success.
        QbManagerHolder.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                adRequest.getContainer().removeAllViews();
            }
        });
        KsScene scene = new KsScene.Builder(ValueUtils.getLong(channelSlot.getSlotId())).build();
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            loadManager.loadSplashScreenAd(scene, new SplashLoadListener(this, nextStep, adRequest, activity, positionId, requestId, costTime, startTime, channelSlot));
        } else {
            // The SDK is initialised again, but no splash is requested in this call.
            QbManagerHolder.init(activity.getApplicationContext(), null, null);
            if (nextStep != null) {
                nextStep.proceed();
            }
        }
    }
}
