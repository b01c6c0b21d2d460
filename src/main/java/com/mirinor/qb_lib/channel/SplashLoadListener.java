/*
 * Receives the outcome of one splash load request. A loaded ad's view is built with a
 * SplashInteraction and added to the request's container on the main handler. If the activity is
 * finishing, the request instead fails or advances to the next step. Errors follow the same split:
 * with a next step, the first failure hands off to it once. Without one, the first failure calls
 * onFail, appends to responseFlags and sends a "1,7" report, and later failures send "7" only.
 */
package com.mirinor.qb_lib.channel;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.mirinor.qb_lib.QbManagerHolder;
import com.mirinor.qb_lib.constant.SdkType;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.ChannelSlot;
import com.mirinor.qb_lib.report.AdEventReporter;

import java.util.Date;

class SplashLoadListener implements KsLoadManager.SplashScreenAdListener {

    final SplashLoader loader;
    final QbManagerHolder.NextStep nextStep;
    final AdRequest adRequest;
    final Activity activity;
    final String positionId;
    final String requestId;
    final String costTime;
    final Date startTime;
    final ChannelSlot channelSlot;

    SplashLoadListener(SplashLoader loader, QbManagerHolder.NextStep nextStep, AdRequest adRequest, Activity activity, String positionId, String requestId, String costTime, Date startTime, ChannelSlot channelSlot) {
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
        Log.d("Splash", "loadSplash_5_onError_" + i + ":" + s);
        if (nextStep != null) {
            if (!loader.isCallBack) {
                loader.isCallBack = true;
                nextStep.proceed();
            }
        } else {
            if (!loader.isReported[0]) {
                loader.isReported[0] = true;
                adRequest.getSplashListener().onFail(i + ":" + s);
                QbManagerHolder.responseFlags.add(true);
                AdEventReporter.report(activity, positionId, SdkType.TYPE_KS.getCode(), "1,7", i + ":" + s, requestId, costTime + ",5_" + (new Date().getTime() - startTime.getTime()));
                return;
            }
        }
        // Also reached after a next-step hand-off, so the first error with a next step still sends
        // a "7" report.
        AdEventReporter.report(activity, positionId, SdkType.TYPE_KS.getCode(), "7", i + ":" + s, requestId, costTime + ",5_" + (new Date().getTime() - startTime.getTime()));
    }

    @Override
    public void onRequestResult(int i) {
        Log.d("Splash", "loadSplash_5_onRequestResult_" + i);
    }

    //物料加载成功，回调广告数据
    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        Log.d("Splash", "loadSplash_5_onSplashScreenLoad");
        // The view is built before the finishing check, so the interaction listener is attached
        // even when the view is never added.
        final View view = ksSplashScreenAd.getView(activity, new SplashInteraction(this));
        if (!activity.isFinishing()) {//判断是否销毁
            // Posted behind the removeAllViews task that SplashLoader queued on the same handler,
            // so the container is cleared before the view is added.
            QbManagerHolder.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    adRequest.getContainer().addView(view);
                }
            });
        } else {
            if (nextStep != null) {
                if (!loader.isCallBack) {
                    loader.isCallBack = true;
                    nextStep.proceed();
                }
            } else {
                if (!loader.isReported[0]) {
                    loader.isReported[0] = true;
                    adRequest.getSplashListener().onFail("加载失败:容器页面不存在");
                    QbManagerHolder.responseFlags.add(true);
                    // Unlike the other reports, this timing string puts ",1_" before the elapsed
                    // milliseconds.
                    AdEventReporter.report(activity, positionId, SdkType.TYPE_KS.getCode(), "1,7", "加载失败:容器页面不存在", requestId, costTime + ",1_" + (new Date().getTime() - startTime.getTime()));
                    return;
                }
            }
            AdEventReporter.report(activity, positionId, SdkType.TYPE_KS.getCode(), "7", "加载失败:容器页面不存在", requestId, costTime + ",1_" + (new Date().getTime() - startTime.getTime()));
        }
    }
}
