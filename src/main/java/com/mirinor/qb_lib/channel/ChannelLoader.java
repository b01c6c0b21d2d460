package com.mirinor.qb_lib.channel;

import android.app.Activity;
import android.util.Log;

import com.mirinor.qb_lib.QbManagerHolder;
import com.mirinor.qb_lib.loader.AdLoader;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.ChannelSlot;
import com.mirinor.qb_lib.report.AdEventReporter;

import java.util.Date;

/**
 * What the banner, feed, draw feed, interaction and native loaders share, by RewardVideoLoader's
 * rules: an unset slot goes straight to nextStep; a failure advances the chain once, or on the last
 * channel reaches the caller's onFail once; each event is reported once per loader.
 */
abstract class ChannelLoader implements AdLoader {

    // 0: load result reported, 2: click reported
    boolean[] isReported = new boolean[]{false, false, false};
    /**
     * Set once the chain has moved on, so a second failure cannot proceed twice. It is reset on
     * each load.
     */
    boolean isCallBack = false;
    final int sdkId;
    Activity activity;
    ChannelSlot channelSlot;
    AdRequest adRequest;
    QbManagerHolder.NextStep nextStep;
    String costTime;
    String requestId;
    String positionId;
    Date startTime;

    ChannelLoader(int sdkId) {
        this.sdkId = sdkId;
    }

    @Override
    public void load(String costTime, String requestId, String positionId, Activity activity,
                     ChannelSlot channelSlot, AdRequest adRequest, QbManagerHolder.NextStep nextStep) {
        // An empty slot id skips this channel with no report. With a null nextStep, load just
        // returns.
        if (channelSlot.getSlotId().isEmpty()) {
            Log.d("ChannelLoader", "load_" + sdkId + "_该类型代码位ID没有申请，请联系管理员");
            if (nextStep != null) {
                nextStep.proceed();
            }
            return;
        }
        this.costTime = costTime;
        this.requestId = requestId;
        this.positionId = positionId;
        this.activity = activity;
        this.channelSlot = channelSlot;
        this.adRequest = adRequest;
        this.nextStep = nextStep;
        // The start of this channel's own time, which is reported after costTime.
        startTime = new Date();
        isCallBack = false;
        request();
    }

    /** Asks the SDK for the ad; its answer comes back to the loader. */
    abstract void request();

    /** The caller's onFail of this ad type. */
    abstract void onFail(String msg);

    /**
     * With a next channel, the first failure proceeds. On the last channel, the first failure
     * calls onFail and reports "1,7". Every other failure reports "7" only.
     */
    void fail(String msg) {
        Log.d("ChannelLoader", "load_" + sdkId + "_onError_" + msg);
        if (nextStep != null) {
            if (!isCallBack) {
                isCallBack = true;
                nextStep.proceed();
            }
        } else if (!isReported[0]) {
            isReported[0] = true;
            onFail(msg);
            report("1,7", msg);
            return;
        }
        report("7", msg);
    }

    void reportOnce(int index, String code) {
        if (!isReported[index]) {
            isReported[index] = true;
            report(code, "");
        }
    }

    private void report(String code, String msg) {
        // Example of the cost field: costTime "120" and sdk 1 failing after 300 ms give
        // "120,1_300".
        AdEventReporter.report(activity, positionId, sdkId, code, msg, requestId, costTime + "," + sdkId + "_" + (new Date().getTime() - startTime.getTime()));
    }
}
