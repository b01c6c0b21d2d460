/*
 * Shows a splash ad inside a caller-supplied container for one activity, using the QB mediation
 * loader or the CSJ SDK depending on the ad type fixed at construction. The constructor registers
 * the object as a lifecycle observer, so ON_CREATE requests permissions for the QB type and
 * ON_DESTROY drops the listener. loadSplashAd stores a single SplashAdListener, and each load
 * result, skip and end event is forwarded to it after a null check. Call loadSplashAd after
 * construction; it creates a fresh native ad handle on every call.
 */
package com.wb.em.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.utils.RequestPermission;
import com.wb.em.listener.DefAdInteractionListener;
import com.wb.em.listener.SplashAdListener;
import com.wb.em.module.data.ad.ADTypeEnum;

/**
 * Holds one activity and one listener at a time, so a second loadSplashAd call replaces the
 * listener used by callbacks from both loads.
 */
public class ADSplashUtil implements LifecycleObserver {

    private ADTypeEnum adType;
    private AppCompatActivity activity;
    private SplashAdListener splashAdListener;
    private TTAdNative ttAdNative;

    public ADSplashUtil(AppCompatActivity activity, ADTypeEnum adType) {
        this.activity = activity;
        this.adType = adType;
        // A new observer is brought up to the lifecycle's current state, so onCreate below still
        // runs when the activity has already been created.
        activity.getLifecycle().addObserver(this);
    }

    public void loadSplashAd(ViewGroup view, SplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;

        // The handle is created on every call, even for the QB type, although only the CSJ path
        // uses it.
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // The QB type loads through the mediation library (QbManager); any other type loads CSJ.
        if (adType == ADTypeEnum.TYPE_QB) {
            loadQbSplashAd(view);
        } else {
            loadCsjSplashAd(view);
        }
    }

    private void loadQbSplashAd(ViewGroup view) {
        // Only failure and dismissal are forwarded; a QB failure always reaches the caller as code
        // 1010 with the loader's message.
        QbManager.loadSplash("YOUR_QB_SPLASH_ID", null, null, activity, view, new QbManager.SplashLoadListener() {
            @Override
            public void onFail(String message) {
                if (splashAdListener != null) {
                    splashAdListener.onAdFail(1010, message);
                }
            }

            @Override
            public void onDismiss() {
                if (splashAdListener != null) {
                    splashAdListener.onDismiss();
                }
            }
        });
    }

    private void loadCsjSplashAd(ViewGroup mSplashContainer) {
        // Index 0 is the screen width and index 1 the height, so the requested image is the size
        // of the whole screen.
        int[] screenWidthAndHeight = DisplayUtil.getScreenWidthAndHeight(activity);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                .setImageAcceptedSize(screenWidthAndHeight[0], screenWidthAndHeight[1])
                .build();

        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                if (splashAdListener != null) {
                    splashAdListener.onAdFail(i, s);
                }
            }

            @Override
            public void onTimeout() {
                if (splashAdListener != null) {
                    // A timeout reaches the caller as an ordinary failure with code 2010 and a
                    // fixed message, so one error path covers both cases.
                    splashAdListener.onAdFail(2010, "请求广告超时");
                }
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {

                View view = ttSplashAd.getSplashView();

                // If the activity is already finishing when the ad arrives, the view is never
                // attached and the caller gets onDismiss instead.
                if (!activity.isFinishing()) {
                    // Clearing the container first leaves the ad view as its only child.
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    ttSplashAd.setSplashInteractionListener(new DefAdInteractionListener() {
                        @Override
                        public void onAdSkip() {
                            // The super calls keep the default listener's handling; a skip maps to
                            // onAdSkip and the end of the countdown maps to onDismiss.
                            super.onAdSkip();
                            if (splashAdListener != null) {
                                splashAdListener.onAdSkip();
                            }
                        }

                        @Override
                        public void onAdTimeOver() {
                            super.onAdTimeOver();
                            if (splashAdListener != null) {
                                splashAdListener.onDismiss();
                            }
                        }
                    });

                } else {
                    if (splashAdListener != null) {
                        splashAdListener.onDismiss();
                    }
                }
            }
        }, 5000);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        if (adType == ADTypeEnum.TYPE_QB) {
            // Only the QB type needs this permission request.
            RequestPermission.RequestPermissionIfNecessary(activity);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Once this is null, any late SDK callback hits the null checks and is ignored.
        if (splashAdListener != null) {
            splashAdListener = null;
        }
    }
}
