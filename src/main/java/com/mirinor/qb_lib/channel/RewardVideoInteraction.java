/*
 * Turns the playback events of a shown reward video into callbacks on the request's reward
 * listener and into event reports. All state lives on the load listener and its loader. The
 * loader's isReported slots make each click report and each reward report go out at most once per
 * loader. isCallBack keeps a play error from advancing the fallback chain after a load error has
 * already done so.
 */
package com.mirinor.qb_lib.channel;

import android.util.Log;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.mirinor.qb_lib.constant.SdkType;
import com.mirinor.qb_lib.report.AdEventReporter;

import java.util.Date;

class RewardVideoInteraction implements KsRewardVideoAd.RewardAdInteractionListener {

    final RewardVideoLoadListener listener;

    RewardVideoInteraction(RewardVideoLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        Log.d("RewardVideo", "loadRewardVideo_5_onClicked");
        if (listener.channelSlot.isCallbackEnabled()) {
            listener.adRequest.getRewardVideoListener().onClick();
        }
        // Only the first click is reported; later clicks still reach onClick when callbacks are
        // enabled.
        if (!listener.loader.isReported[2]) {
            listener.loader.isReported[2] = true;
            AdEventReporter.report(listener.activity, listener.positionId, SdkType.TYPE_KS.getCode(), "5", "", listener.requestId, listener.costTime + ",5_" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onPageDismiss() {
        Log.d("RewardVideo", "loadRewardVideo_5_onPageDismiss");
        // The close callback fires on every dismiss, whatever isCallbackEnabled returns.
        listener.adRequest.getRewardVideoListener().onClose();
    }

    @Override
    public void onRewardVerify() {
        Log.d("RewardVideo", "loadRewardVideo_5_onRewardVerify");
        // Unlike clicks, the reward callback is not gated by isCallbackEnabled; only the two
        // reports are deduplicated.
        listener.adRequest.getRewardVideoListener().onRewardVerify();
        if (!listener.loader.isReported[1]) {
            listener.loader.isReported[1] = true;
            AdEventReporter.report(listener.activity, listener.positionId, SdkType.TYPE_KS.getCode(), "4,6", "", listener.requestId, listener.costTime + ",5_" + (new Date().getTime() - listener.startTime.getTime()));
            AdEventReporter.reportReward(listener.activity, listener.positionId, listener.adRequest.getUserId(), listener.requestId, listener.adRequest.getExtraInfo());
        }
    }

    @Override
    public void onVideoPlayEnd() {
        Log.d("RewardVideo", "loadRewardVideo_5_onVideoPlayEnd");
    }

    @Override
    public void onVideoPlayError(int what, int extra) {
        Log.d("RewardVideo", "loadRewardVideo_5_onVideoPlayError_" + what + ":" + extra);
        // Without a next step, a play error is only logged, and the request listener is not told
        // of a failure.
        if (listener.nextStep != null && !listener.loader.isCallBack) {
            listener.loader.isCallBack = true;
            listener.nextStep.proceed();
        }
    }

    @Override
    public void onVideoPlayStart() {
        Log.d("RewardVideo", "loadRewardVideo_5_onVideoPlayStart");
    }

    @Override
    public void onVideoSkipToEnd(long playDuration) {
        Log.d("RewardVideo", "loadRewardVideo_5_onVideoSkipToEnd");
    }
}
