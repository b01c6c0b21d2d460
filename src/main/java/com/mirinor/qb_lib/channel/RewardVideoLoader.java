/*
 * Starts a reward video request for one channel slot. It sets the activity orientation and the
 * shared play config, builds a scene that carries reward callback extras, and hands the result to
 * a RewardVideoLoadListener. The loader's isReported and isCallBack fields are shared with that
 * listener and with RewardVideoInteraction, which set them as events arrive. When no slot id is
 * configured or the SDK load manager is missing, it skips straight to the next step, if there is
 * one.
 */
package com.mirinor.qb_lib.channel;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.utils.ValueUtils;
import com.mirinor.qb_lib.QbManagerHolder;
import com.mirinor.qb_lib.loader.AdLoader;
import com.mirinor.qb_lib.loader.AdLoaderFactory;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.ChannelSlot;
import com.mirinor.qb_lib.report.AdEventReporter;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RewardVideoLoader implements AdLoader {

    // 0: load result reported, 1: reward reported, 2: click reported
    boolean[] isReported = new boolean[]{false, false, false};
    /**
     * Reset at the start of each load, so each load can advance the fallback chain once.
     */
    boolean isCallBack = false;

    @Override
    public void load(final String costTime, final String requestId, final String positionId, Activity activity,
                  ChannelSlot channelSlot, final AdRequest adRequest, final QbManagerHolder.NextStep nextStep) {
        // An empty slot id returns before isCallBack is reset or any listener is created.
        if (channelSlot.getSlotId().isEmpty()) {
            Log.d("RewardVideo", "loadRewardVideo_5_该类型代码位ID没有申请，请联系管理员");
            if (nextStep != null) {
                nextStep.proceed();
            }
            return;
        }
        final Date startTime = new Date();
        isCallBack = false;
        // Always between 1 and 9999, because the remainder runs from 0 to 9998 before 1 is added;
        // a remainder of 2346, for example, gives 2347. This value, not adRequest.getUserId(),
        // goes into thirdUserId.
        int userId = (int) (System.currentTimeMillis() % 9999 + 1);
        //横竖屏设置
        if (adRequest.getOrientation() == QbManager.Orientation.VIDEO_HORIZONTAL) {//横屏
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            AdLoaderFactory.playConfig = new KsVideoPlayConfig.Builder().showLandscape(true).videoSoundEnable(true).build();
        } else {//竖屏
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            AdLoaderFactory.playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).videoSoundEnable(true).build();
        }
        //sdk有补充字段，extraData
        final String extraData = AdEventReporter.buildExtraData(activity, positionId, channelSlot.getSlotId(), adRequest.getUserId(), requestId, adRequest.getExtraInfo());
        KsScene.Builder builder = new KsScene.Builder(ValueUtils.getLong(channelSlot.getSlotId()))
                .screenOrientation(0);

        // Handed to the scene, so the reward callback carries the user id and the extra data.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("thirdUserId", String.valueOf(userId));
        paramsMap.put("extraData", extraData);
        KsScene scene = builder.build();
        scene.setRewardCallbackExtraData(paramsMap);
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            loadManager.loadRewardVideoAd(scene, new RewardVideoLoadListener(this, nextStep, adRequest, activity, positionId, requestId, costTime, startTime, channelSlot));
        } else {
            // With no load manager the SDK is initialised again, but no ad is requested in this
            // call and the chain moves on.
            QbManagerHolder.init(activity.getApplicationContext(), null, null);
            if (nextStep != null) {
                nextStep.proceed();
            }
        }
    }
}
