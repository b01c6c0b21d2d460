/*
 * Loads and shows a rewarded video through TTAdSdk for one activity, whose lifecycle it observes
 * from construction on. loadRewardVideoAd makes a TTAdNative and requests an ad, ignoring calls
 * within five seconds of the last request. The first ad to arrive, through either the loaded or
 * the cached callback, is shown and given the caller's interaction listener. Load errors are
 * toasted and passed to the load listener. Both listeners are read when the SDK calls back, so
 * they must be set by then.
 */
package com.wb.em.util;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mirinor.mob.QbManager;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.data.ad.ADTypeEnum;

public class RewardVideoTTAdManage implements LifecycleObserver {

    private final AppCompatActivity activity;

    private TTAdNative ttAdNative;
    private TTRewardVideoAd mTTRewardVideoAd;

    private int adCount = 1;

    /**
     * Set once an ad has been shown and never cleared in this class, so an instance shows at most
     * one ad; later loads still send a request but display nothing.
     */
    private boolean adPlay;
    private final long SPACE_LOAD_TIME = 5000;  //广告加载间隔时间
    /**
     * Starts at 0, so the first request always passes the five-second check.
     */
    private long LAST_LOAD_TIME = 0;

    //奖励视频播放结果监听
    private TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;

    //奖励视频加载监听
    private QbManager.RewardVideoLoadListener rewardVideoLoadListener;


    public RewardVideoTTAdManage(AppCompatActivity activity, ADTypeEnum adTypeEnum) {
        this.activity = activity;
        adPlay = false;
        activity.getLifecycle().addObserver(this);
    }

    public void loadRewardVideoAd() {
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        loadCsjRewardVideoAd();
    }

    /**
     * 加载穿山甲广告
     */
    private void loadCsjRewardVideoAd() {
        //防止短时间请求大量的广告加载
        if (System.currentTimeMillis() - LAST_LOAD_TIME <= SPACE_LOAD_TIME) {
            // Inside the window the call returns with no callback at all, so a waiting load
            // listener hears nothing. With a request at 10,000 ms, one at 14,000 ms or 15,000 ms
            // is dropped, and one at 15,001 ms goes through.
            return;
        }
        // The time is recorded before the request, so a request that fails also starts the
        // five-second window.
        LAST_LOAD_TIME = System.currentTimeMillis();
        ttAdNative.loadRewardVideoAd(getAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Error code 20001 gets a fixed message; any other error shows the SDK's own text,
                // and the load listener is told in both cases.
                if (i == 20001) {
                    ToastUtil.showLongToast(activity, "设备请求频繁,请稍后再试");
                } else {
                    ToastUtil.showLongToast(activity, s);
                }
                if (rewardVideoLoadListener != null) {
                    rewardVideoLoadListener.onFail(s);
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The loaded and cached callbacks both show the ad, and adPlay lets only the first
                // one to arrive do so.
                if (!adPlay) {
                    adPlay = true;
                    mTTRewardVideoAd = ttRewardVideoAd;
                    mTTRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    if (rewardAdInteractionListener != null) {
                        mTTRewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
                    }
                    // Cleared right after showing, so this manager keeps no reference to an ad it
                    // has handed to the SDK.
                    mTTRewardVideoAd = null;
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                if (!adPlay) {
                    adPlay = true;
                    mTTRewardVideoAd = ttRewardVideoAd;
                    mTTRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    if (rewardAdInteractionListener != null) {
                        mTTRewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
                    }
                    // The download listener only logs each state, and it is attached only on this
                    // cached path.
                    mTTRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            Log.e("adlog", "onIdle");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.e("adlog", "onDownloadActive");
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.e("adlog", "onDownloadPaused");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.e("adlog", "onDownloadFailed");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Log.e("adlog", "onDownloadFinished");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Log.e("adlog", "onInstalled");
                        }
                    });

                    mTTRewardVideoAd = null;
                }
            }
        });
    }

    /**
     * 加载广告的参数设置
     *
     * @return 广告请求的参数
     */
    private AdSlot getAdSlot() {
        // getUserEntity returns null while no user has been saved; the ad is then asked for
        // without a user id.
        UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
        // The user id is the saved mobile number prefixed with pid_, and the reward name and
        // amount are what the request asks the SDK for.
        return new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID")
                .setRewardName("积分")
                .setRewardAmount(10)
                .setUserID(userEntity == null ? null : "pid_" + userEntity.getMobile())
                .setMediaExtra("media_extra")
                .setAdLoadType(TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(500, 500)
                .setOrientation(1).build();
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    /**
     * 设置观看视频广告监听
     */
    public void setRewardAdInteractionListener(TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        this.rewardAdInteractionListener = rewardAdInteractionListener;
    }

    /**
     * 设置加载视频广告监听
     */
    public void setRewardVideoLoadListener(QbManager.RewardVideoLoadListener rewardVideoLoadListener) {
        this.rewardVideoLoadListener = rewardVideoLoadListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (this.mTTRewardVideoAd != null) {
            mTTRewardVideoAd = null;
        }
    }
}
