/*
 * Turns the display events of a loaded splash ad into callbacks on the request's splash listener,
 * into event reports and into entries in QbManagerHolder.responseFlags. It reads the request
 * context captured by SplashLoadListener and shares the loader's isReported and isCallBack flags
 * with it. The first show start or the first failure claims slot 0, and later failures only send
 * "7" reports. A show end, a skip, the first show start and the first failure without a next step
 * each append true to responseFlags.
 */
package com.mirinor.qb_lib.channel;

import android.util.Log;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.mirinor.qb_lib.QbManagerHolder;
import com.mirinor.qb_lib.constant.SdkType;
import com.mirinor.qb_lib.report.AdEventReporter;

import java.util.Date;

class SplashInteraction implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    final SplashLoadListener listener;

    SplashInteraction(SplashLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        Log.d("Splash", "loadSplash_5_onClicked");
        if (listener.channelSlot.isCallbackEnabled()) {
            listener.adRequest.getSplashListener().onClicked();
        }
        // Only the first click per loader is reported; onClicked still fires on every click when
        // callbacks are enabled.
        if (!listener.loader.isReported[2]) {
            listener.loader.isReported[2] = true;
            AdEventReporter.report(listener.activity, listener.positionId, SdkType.TYPE_KS.getCode(), "5", "", listener.requestId, listener.costTime + ",5_" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onAdShowEnd() {
        Log.d("Splash", "loadSplash_5_onShowEnd");
        listener.adRequest.getSplashListener().onDismiss();
        QbManagerHolder.responseFlags.add(true);
    }

    @Override
    public void onAdShowError(int i, String s) {
        Log.d("Splash", "loadSplash_5_onShowError_" + i + ":" + s);
        // When onAdShowStart has already claimed slot 0 and there is no next step, a show error
        // skips onFail and sends only a "7" report.
        if (listener.nextStep != null) {
            if (!listener.loader.isCallBack) {
                listener.loader.isCallBack = true;
                listener.nextStep.proceed();
            }
        } else {
            if (!listener.loader.isReported[0]) {
                listener.loader.isReported[0] = true;
                listener.adRequest.getSplashListener().onFail(i + ":" + s);
                QbManagerHolder.responseFlags.add(true);
                AdEventReporter.report(listener.activity, listener.positionId, SdkType.TYPE_KS.getCode(), "1,7", i + ":" + s, listener.requestId, listener.costTime + ",5_" + (new Date().getTime() - listener.startTime.getTime()));
                return;
            }
        }
        AdEventReporter.report(listener.activity, listener.positionId, SdkType.TYPE_KS.getCode(), "7", i + ":" + s, listener.requestId, listener.costTime + ",5_" + (new Date().getTime() - listener.startTime.getTime()));
    }

    @Override
    public void onAdShowStart() {
        Log.d("Splash", "loadSplash_5_onShowStart");
        if (listener.channelSlot.isCallbackEnabled()) {
            listener.adRequest.getSplashListener().onExposure();
        }
        // A successful splash load is reported here, on the first show start, rather than in
        // SplashLoadListener.
        if (!listener.loader.isReported[0]) {
            listener.loader.isReported[0] = true;
            QbManagerHolder.responseFlags.add(true);
            AdEventReporter.report(listener.activity, listener.positionId, SdkType.TYPE_KS.getCode(), "1,3", "", listener.requestId, listener.costTime + ",5_" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onDownloadTipsDialogCancel() {
        // The download tips dialog events are only logged.
        Log.d("Splash", "loadSplash_5_onDownloadTipsDialogCancel");
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        Log.d("Splash", "loadSplash_5_onDownloadTipsDialogDismiss");
    }

    @Override
    public void onDownloadTipsDialogShow() {
        Log.d("Splash", "loadSplash_5_onDownloadTipsDialogShow");
    }

    @Override
    public void onSkippedAd() {
        Log.d("Splash", "loadSplash_5_onSkipped");
        // Handled the same way as onAdShowEnd, with a dismiss callback and a responseFlags entry.
        listener.adRequest.getSplashListener().onDismiss();
        QbManagerHolder.responseFlags.add(true);
    }
}
