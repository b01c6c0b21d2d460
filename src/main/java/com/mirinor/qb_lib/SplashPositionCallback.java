/*
 * Handles the /sets/v3/position response of a splash load, keeping the parameters loadSplash
 * received so the load can start at once or later. On success with channelStatus set, it builds
 * the slots through fillChannels and an AdRequest carrying only the splash listener. It then calls
 * tryChannel at once if any of the four SDKs is marked initialized, and otherwise posts a
 * SplashRetryTask on the main handler to run 600 ms later. Server and transport errors go straight
 * to the splash listener.
 */
package com.mirinor.qb_lib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.utils.TToast;
import com.mirinor.mob.utils.ValueUtils;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.ChannelSlot;
import com.mirinor.qb_lib.constant.AdType;
import com.mirinor.qb_lib.constant.SdkType;
import com.mirinor.qb_lib.report.AdEventReporter;
import com.mirinor.qb_lib.net.HttpCallback;
import com.mirinor.qb_lib.util.ResponseDecoder;
import com.mirinor.qb_lib.util.SdkInitChecker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class SplashPositionCallback implements HttpCallback {

    /**
     * Start of the request, used to compute costTime when the response arrives.
     */
    final Date startTime;
    final QbManager.ISplashLoadListener splashListener;
    final Activity activity;
    final ViewGroup container;
    /**
     * Goes to setSplashWidth, while setWidth is left at 0.
     */
    final int width;
    final View skipView;
    final int skipTime;
    final boolean showCountdownButton;
    /**
     * requestId and positionId are also read by SplashRetryTask, so a deferred load reports under
     * the same request.
     */
    final String requestId;
    final String positionId;

    SplashPositionCallback(Date startTime, QbManager.ISplashLoadListener splashListener, Activity activity, ViewGroup container,
                           int width, View skipView, int skipTime, boolean showCountdownButton, String requestId, String positionId) {
        this.startTime = startTime;
        this.splashListener = splashListener;
        this.activity = activity;
        this.container = container;
        this.width = width;
        this.skipView = skipView;
        this.skipTime = skipTime;
        this.showCountdownButton = showCountdownButton;
        this.requestId = requestId;
        this.positionId = positionId;
    }

    @Override
    public void onFailure(String tips) {
        // The tips text is dropped; the listener always gets the fixed message.
        splashListener.onFail("网络错误");
    }

    @Override
    public void onResponse(Map<String, Object> response) {
        String costTime = Long.toString(new Date().getTime() - startTime.getTime());
        if (1 == ValueUtils.getInt(response.get("code"))) {
            Map<String, Object> data = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(response.get("data"))), Map.class);
            // A false or missing channelStatus skips slot building and tells the listener that no
            // source is available.
            if (ValueUtils.getBoolean(data.get("channelStatus"))) {
                List<ChannelSlot>  channelSlots = new ArrayList<>();
                channelSlots.clear();
                QbManagerHolder.fillChannels(AdType.TYPE_splash, activity, data, channelSlots);
                if (channelSlots.size() == 0) {
                    splashListener.onFail("请联系商务配置广告信息");
                } else {
                    AdRequest adRequest = new AdRequest();
                    adRequest.setContainer(container);
                    adRequest.setSplashWidth(width);
                    adRequest.setSkipView(skipView);
                    adRequest.setSkipTime(skipTime);
                    adRequest.setShowCountdownButton(showCountdownButton);
                    adRequest.setWidth(0);
                    adRequest.setHeight(0);
                    adRequest.setAutoShow(false);
                    adRequest.setExtra(null);
                    adRequest.setOrientation(null);
                    adRequest.setRewardName(null);
                    adRequest.setRewardAmount(0);
                    adRequest.setUserId(null);
                    adRequest.setExtraKey(null);
                    adRequest.setAdCount(0);
                    adRequest.setSplashListener(splashListener);
                    adRequest.setInteractionListener(null);
                    adRequest.setBannerListener(null);
                    adRequest.setFeedListener(null);
                    adRequest.setRewardVideoListener(null);
                    adRequest.setDrawFeedListener(null);
                    adRequest.setNativeListener(null);

                    // 还没有任何SDK初始化完成时延迟600毫秒再请求
                    boolean initd = SdkInitChecker.isInitialized(SdkType.TYPE_CJS.getCode(), activity.getApplicationContext()) || SdkInitChecker.isInitialized(SdkType.TYPE_GDT.getCode(), activity.getApplicationContext())
                            || SdkInitChecker.isInitialized(SdkType.TYPE_KS.getCode(), activity.getApplicationContext()) || SdkInitChecker.isInitialized(SdkType.TYPE_GDT2.getCode(), activity.getApplicationContext());

                    // The check happens only once. SplashRetryTask calls tryChannel without
                    // checking again, so the load starts after 600 ms whether or not any SDK is
                    // marked by then.
                    if (!initd) {
                        QbManagerHolder.mainHandler.postDelayed(new SplashRetryTask(this, channelSlots, costTime, adRequest), 600L);
                    } else {
                        QbManagerHolder.tryChannel(0, channelSlots, costTime, requestId,
                                positionId, activity, adRequest);
                    }
                }
            } else {
                splashListener.onFail("无法请求到源");
            }
        } else {
            String tips = ValueUtils.getString(response.get("msg"));
            TToast.show(tips);
            splashListener.onFail(tips);
            // Reported with the requestId that loadSplash created, so it matches the load's other
            // reports.
            AdEventReporter.report(activity, positionId, 0, "7", tips, requestId, ",");//上报请求失败
        }
    }
}
