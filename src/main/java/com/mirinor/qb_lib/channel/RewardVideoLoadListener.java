/*
 * Receives the outcome of one reward video load request and decides what happens next. A usable ad
 * is either cached for the caller or shown after a short delay. An error or an unusable ad either
 * advances to the next step of the fallback chain or reports failure to the caller. The captured
 * request context is shared with RewardVideoInteraction and RewardShowTask, which read these
 * fields after the load completes. Every report carries costTime plus ",5_" and the milliseconds
 * since startTime; for example, costTime "120" and 350 ms give "120,5_350".
 */
package com.mirinor.qb_lib.channel;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.QbManagerHolder;
import com.mirinor.qb_lib.constant.SdkType;
import com.mirinor.qb_lib.loader.AdLoaderFactory;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.ChannelSlot;
import com.mirinor.qb_lib.report.AdEventReporter;

import java.util.Date;
import java.util.List;

class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {

    final RewardVideoLoader loader;
    final QbManagerHolder.NextStep nextStep;
    final AdRequest adRequest;
    final Activity activity;
    final String positionId;
    final String requestId;
    final String costTime;
    final Date startTime;
    final ChannelSlot channelSlot;

    RewardVideoLoadListener(RewardVideoLoader loader, QbManagerHolder.NextStep nextStep, AdRequest adRequest, Activity activity, String positionId, String requestId, String costTime, Date startTime, ChannelSlot channelSlot) {
        this.loader = loader;
        this.nextStep = nextStep;
        this.adRequest = adRequest;
        this.activity = activity;
        this.positionId = positionId;
        this.requestId = requestId;
        this.costTime = costTime;
        this.startTime = startTime;
        this.channelSlot = channelSlot;
    }

    @Override
    public void onError(int i, String s) {
        Log.d("RewardVideo", "loadRewardVideo_5_onError_" + i + ":" + s);
        // With a next step, the first error hands off to it, with isCallBack stopping a second
        // hand-off, and then falls through to the "7" report below. Without a next step, only the
        // first failure calls onFail and sends the combined "1,7" report.
        if (nextStep != null) {
            if (!loader.isCallBack) {
                loader.isCallBack = true;
                nextStep.proceed();
            }
        } else {
            if (!loader.isReported[0]) {
                loader.isReported[0] = true;
                adRequest.getRewardVideoListener().onFail(i + ":" + s);
                AdEventReporter.report(activity, positionId, SdkType.TYPE_KS.getCode(), "1,7", i + ":" + s, requestId, costTime + ",5_" + (new Date().getTime() - startTime.getTime()));
                return;
            }
        }
        // Reached by every error except the first one that has no next step, so repeated errors
        // each add a "7" report.
        AdEventReporter.report(activity, positionId, SdkType.TYPE_KS.getCode(), "7", i + ":" + s, requestId, costTime + ",5_" + (new Date().getTime() - startTime.getTime()));
    }

    @Override
    public void onRequestResult(int i) {
        Log.d("RewardVideo", "loadRewardVideo_5_onRequestResult_" + i);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        Log.d("RewardVideo", "loadRewardVideo_5_onRewardVideoLoad");
        // Only the first ad is used. A null or empty list fails as a load error does.
        if (list != null && list.size() > 0) {
            KsRewardVideoAd ksRewardVideoAd = list.get(0);
            if (ksRewardVideoAd != null && ksRewardVideoAd.isAdEnable()) {
                // onExposure fires as soon as the ad loads, before any show call.
                if (channelSlot.isCallbackEnabled()) {
                    adRequest.getRewardVideoListener().onExposure(requestId);
                }
                // Set before caching or showing, so click, reward and play error events all route
                // through RewardVideoInteraction.
                ksRewardVideoAd.setRewardAdInteractionListener(new RewardVideoInteraction(this));
                if (!loader.isReported[0]) {
                    loader.isReported[0] = true;
                    AdEventReporter.report(activity, positionId, SdkType.TYPE_KS.getCode(), "1,2,3", "", requestId, costTime + ",5_" + (new Date().getTime() - startTime.getTime()));
                }
                // When the caller shows the ad itself, the ad is wrapped in a QbData and handed
                // back through the shared cache; otherwise RewardShowTask shows it on the main
                // handler 200 ms later.
                if (!adRequest.isAutoShow()) {
                    QbData qbData = new QbData();
                    qbData.data = ksRewardVideoAd;
                    // Keyed by requestId, so a newer ad with the same request id replaces the one
                    // cached earlier.
                    AdLoaderFactory.cachedAds.put(requestId, qbData);
                    adRequest.getRewardVideoListener().onRewardVideoCached(AdLoaderFactory.cachedAds.get(requestId));
                } else {
                    QbManagerHolder.mainHandler.postDelayed(new RewardShowTask(this, ksRewardVideoAd), 200L);
                }
            } else {
                Log.d("RewardVideo", "loadRewardVideo_5_onRewardVideoLoad_暂⽆可⽤激励视频，请等待缓存加载或者重新刷新");
                // A null or disabled ad takes the same next-step-or-failure path as onError, but
                // with a fixed message.
                if (nextStep != null) {
                    if (!loader.isCallBack) {
                        loader.isCallBack = true;
                        nextStep.proceed();
                    }
                } else {
                    if (!loader.isReported[0]) {
                        loader.isReported[0] = true;
                        adRequest.getRewardVideoListener().onFail("加载失败:暂⽆可⽤激励视频，请等待缓存加载或者重新刷新");
                        AdEventReporter.report(activity, positionId, SdkType.TYPE_KS.getCode(), "1,7", "加载失败:暂⽆可⽤激励视频，请等待缓存加载或者重新刷新", requestId, costTime + ",5_" + (new Date().getTime() - startTime.getTime()));
                        return;
                    }
                }
                AdEventReporter.report(activity, positionId, SdkType.TYPE_KS.getCode(), "7", "加载失败:暂⽆可⽤激励视频，请等待缓存加载或者重新刷新", requestId, costTime + ",5_" + (new Date().getTime() - startTime.getTime()));
            }
        } else {
            // Routes to onError with code 0, so an empty result is reported as "0:" followed by
            // the message.
            onError(0, "暂⽆可⽤激励视频，请等待缓存加载或者重新刷新");
        }
    }
}
