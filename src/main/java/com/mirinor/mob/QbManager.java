/*
 * Exposes a static facade for loading, showing and destroying splash, interstitial, banner, feed,
 * draw-feed, reward-video and native ads. Each load method runs the same guard chain before
 * handing off to QbManagerHolder: a per-ad-type throttle flag, a check that the Activity is not
 * finishing, and, for every type except splash, a check that at least one of four SDK types is
 * initialised. Early failures go to the caller's listener through onFail and, past the throttle,
 * are also reported through AdEventReporter. Show, play and destroy calls go straight to
 * AdLoaderFactory, and the nested interfaces and abstract listeners define the callbacks each ad
 * type delivers.
 */
package com.mirinor.mob;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.mirinor.mob.bean.NativeShowRequest;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.QbManagerHolder;
import com.mirinor.qb_lib.constant.SdkType;
import com.mirinor.qb_lib.report.AdEventReporter;
import com.mirinor.qb_lib.loader.AdLoaderFactory;
import com.mirinor.qb_lib.util.SdkInitChecker;

import java.util.List;

/**
 * All members are static, so the throttle flags below are process-wide and shared by every caller
 * and every Activity.
 */
public class QbManager {
    /**
     * 初始化广告SDK
     */
    public static void init(Context context,String appId,IsInitListener listener){
        // Initialisation is delegated unchanged; the init checks in the load methods below depend
        // on SdkInitChecker, not on any state kept in this class.
        QbManagerHolder.init(context,appId,listener);
    }

    /**
     * 设置是否支持多进程
     */
    public static void setSupportMultiProcess(Context context, boolean isSupportMultiProcess){
        QbManagerHolder.setSupportMultiProcess(context,isSupportMultiProcess);
    }

    /**
     * 设置是否开启directdownload
     */
    public static void setDirectDownload(Context context, boolean isDirectDownloadOn) {
        QbManagerHolder.setDirectDownload(context,isDirectDownloadOn);
    }

    /**
     * 设置是否再次初始化
     */
    public static void setInitAgain(Context context, boolean initAgain) {
        // Unlike the two setters above, this one goes to SdkInitChecker, the same component the
        // load methods query for initialisation state.
        SdkInitChecker.setInitAgain(context,initAgain);
    }


    /**
     * Shared by all four splash loaders, so one splash request of any overload blocks the others
     * for the next 1000 ms.
     */
    private static boolean splashLoading;
    /**
     * Supplies no-op tick, exposure and click callbacks, so a subclass has to implement only
     * onDismiss and onFail.
     */
    public static abstract class SplashLoadListener implements ISplashLoadListener{
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onExposure() {

        }

        @Override
        public void onClicked() {

        }
    }
    /**
     * 加载开屏广告
     */
    public static void loadSplash(String positionId, String channelNum, String channelVersion,Activity activity, final ViewGroup adContainer,int defaultTimeOut,SplashLoadListener listener){
        // A rejected call reaches onFail synchronously and is not reported, because it returns
        // before the finishing check. A null listener therefore throws here.
        if (splashLoading){
            listener.onFail("请求频率过快");
            return;
        }
        // The reset is queued only on an accepted call, and calls inside the window return above,
        // so each window queues one reset. Example: accepted at t=0, rejected at t=400 ms, flag
        // cleared at t=1000 ms, accepted again at t=1100 ms.
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                splashLoading = false;
            }
        },1000);

        // The flag is set before the Activity check, so a request that then fails on a finishing
        // Activity still holds the one-second window.
        splashLoading = true;

        // Splash loaders check only that the Activity is still alive; unlike the other ad types,
        // they skip the SDK initialisation check.
        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            // Fails with the listener callback and also with an event report for this positionId,
            // so the failure is visible both to the caller and to reporting.
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        // Passes a null placeholder view together with the caller's timeout and a true flag; the
        // overload below passes its placeholder with false in the same position.
        QbManagerHolder.loadSplash(positionId, channelNum, channelVersion,activity,adContainer,1,null,defaultTimeOut,true,listener);
    }

    /**
     * Same guard chain as the overload above, but forwards a caller-supplied placeholder View.
     */
    public static void loadSplash(String positionId, String channelNum, String channelVersion,Activity activity, final ViewGroup adContainer,View placeHolder, int defaultTimeOut,SplashLoadListener listener){
        if (splashLoading){
            listener.onFail("请求频率过快");
            return;
        }
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                splashLoading = false;
            }
        },1000);

        splashLoading = true;

        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        // The only difference from the first overload's call is the placeholder argument and the
        // false boolean.
        QbManagerHolder.loadSplash(positionId, channelNum, channelVersion,activity,adContainer,1,placeHolder,defaultTimeOut,false,listener);
    }

    /**
     * Has no timeout or placeholder and uses QbManagerHolder's shorter seven-argument overload, so
     * those values come from QbManagerHolder.
     */
    public static void loadSplash(String positionId, String channelNum, String channelVersion,Activity activity, final ViewGroup adContainer,SplashLoadListener listener){
        if (splashLoading){
            listener.onFail("请求频率过快");
            return;
        }
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                splashLoading = false;
            }
        },1000);

        splashLoading = true;

        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        QbManagerHolder.loadSplash(positionId, channelNum, channelVersion,activity,adContainer,1,listener);
    }

    /**
     * Shares the splash throttle flag with the loadSplash overloads and loads with
     * QbManagerHolder.loadSplash's default arguments.
     */
    public static void loadSplash_plus(String positionId, String channelNum, String channelVersion,Activity activity, final ViewGroup adContainer, SplashLoadListener listener){
        if (splashLoading){
            listener.onFail("请求频率过快");
            return;
        }
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                splashLoading = false;
            }
        },1000);

        splashLoading = true;

        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        // Unlike the three overloads above, this call passes no count argument of 1.
        QbManagerHolder.loadSplash(positionId, channelNum, channelVersion,activity,adContainer, listener);
    }


    /**
     * Each ad type has its own flag, so an interstitial request is never throttled by a recent
     * splash or banner request.
     */
    private static boolean interactionLoading;
    /**
     * Leaves onVideoComplete, onDismiss, onFail and onVideoReady for the subclass; exposure and
     * click default to no-ops.
     */
    public static abstract class InteractionLoadListener implements IInteractionLoadListener{
        @Override
        public void onExposure() {

        }

        @Override
        public void onClicked() {

        }
    }
    /**
     * 加载插屏广告
     */
    public static void loadInteraction(String positionId, String channelNum, String channelVersion, int width, Activity activity,InteractionLoadListener listener){
        // The throttle rejection happens before the Activity and init checks, so the caller sees
        // it even when the SDKs are not initialised.
        if (interactionLoading){
            listener.onFail("请求频率过快");
            return;
        }
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interactionLoading = false;
            }
        },1000);

        interactionLoading = true;

        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        // 所有广告平台均未初始化
        if (!SdkInitChecker.isInitialized(SdkType.TYPE_CJS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT.getCode(),activity.getApplicationContext())
                && !SdkInitChecker.isInitialized(SdkType.TYPE_KS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT2.getCode(),activity.getApplicationContext())) {
            // Reached only when none of the CJS, GDT, KS and GDT2 types reports initialised; if
            // any one is initialised, the request goes through. Besides onFail and the report, the
            // user sees a short Toast on the Activity.
            listener.onFail("未初始化");
            Toast.makeText(activity, "未初始化", Toast.LENGTH_SHORT).show();
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，未初始化","",",");
            return;
        }
        // The width is forwarded unchanged; no range check is made here.
        QbManagerHolder.loadInteraction(positionId,channelNum,channelVersion,width,activity,listener);
    }

    /**
     * 关闭全部插屏广告
     */
    public static void destroyInteractionAll(){
        // Acts on all interstitials held by AdLoaderFactory, not on one position, and does not
        // clear the throttle flag.
        AdLoaderFactory.destroyInteraction();
    }

    /**
     * Throttle for banner loads, cleared 1000 ms after an accepted request like the other flags.
     */
    private static boolean bannerLoading;
    /**
     * Leaves onDismiss and onFail abstract.
     */
    public static abstract class BannerLoadListener implements IBannerLoadListener{

        @Override
        public void onExposure() {
        }

        @Override
        public void onClicked() {

        }
    }
    /**
     * 加载横幅广告
     */
    public static void loadBanner(String positionId, String channelNum, String channelVersion, int width, Activity activity, ViewGroup viewGroup, BannerLoadListener listener){
        if (bannerLoading){
            listener.onFail("请求频率过快");
            return;
        }
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bannerLoading = false;
            }
        },1000);

        bannerLoading = true;

        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        // 所有广告平台均未初始化
        if (!SdkInitChecker.isInitialized(SdkType.TYPE_CJS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT.getCode(),activity.getApplicationContext())
                && !SdkInitChecker.isInitialized(SdkType.TYPE_KS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT2.getCode(),activity.getApplicationContext())) {
            listener.onFail("未初始化");
            Toast.makeText(activity, "未初始化", Toast.LENGTH_SHORT).show();
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，未初始化","",",");
            return;
        }
        // The banner is loaded into the caller's ViewGroup; this class does not touch the
        // container itself.
        QbManagerHolder.loadBanner(positionId,channelNum,channelVersion,width,activity,viewGroup,listener);
    }

    /**
     * 关闭全部横幅广告
     */
    public static void destroyBannerAll(){
        // Destroys every banner held by AdLoaderFactory regardless of which Activity loaded it.
        AdLoaderFactory.destroyBanner();
    }

    /**
     * 加载FLOW流
     */
    private static boolean feedLoading;
    /**
     * Also gives a no-op default for onLoad(View), so a subclass must implement only
     * onVideoComplete, onDismiss, onVideoReady and onFail.
     */
    public static abstract class FeedLoadListener implements IFeedLoadListener{
        @Override
        public void onExposure() {

        }

        @Override
        public void onClicked() {

        }

        @Override
        public void onLoad(View view) {

        }
    }

    /**
     * Explicit-height variant; it shares feedLoading with the width-only overload, so either one
     * blocks the other for one second.
     */
    public static void loadFeed(String positionId, String channelNum, String channelVersion, int width, int height, Activity activity, ViewGroup viewGroup, FeedLoadListener listener){
        if (feedLoading){
            listener.onFail("请求频率过快");
            return;
        }
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                feedLoading = false;
            }
        },1000);

        feedLoading = true;

        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        // 所有广告平台均未初始化
        if (!SdkInitChecker.isInitialized(SdkType.TYPE_CJS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT.getCode(),activity.getApplicationContext())
                && !SdkInitChecker.isInitialized(SdkType.TYPE_KS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT2.getCode(),activity.getApplicationContext())) {
            listener.onFail("未初始化");
            Toast.makeText(activity, "未初始化", Toast.LENGTH_SHORT).show();
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，未初始化","",",");
            return;
        }
        // Both width and height go through unchecked to the holder's eight-argument loadFeed.
        QbManagerHolder.loadFeed(positionId,channelNum,channelVersion,width,height,activity,viewGroup,listener);
    }

    /**
     * Width-only variant; the height is left to QbManagerHolder's seven-argument overload.
     */
    public static void loadFeed(String positionId, String channelNum, String channelVersion, int width, Activity activity, ViewGroup viewGroup, FeedLoadListener listener){
        if (feedLoading){
            listener.onFail("请求频率过快");
            return;
        }
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                feedLoading = false;
            }
        },1000);

        feedLoading = true;

        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        // 所有广告平台均未初始化
        if (!SdkInitChecker.isInitialized(SdkType.TYPE_CJS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT.getCode(),activity.getApplicationContext())
                && !SdkInitChecker.isInitialized(SdkType.TYPE_KS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT2.getCode(),activity.getApplicationContext())) {
            listener.onFail("未初始化");
            Toast.makeText(activity, "未初始化", Toast.LENGTH_SHORT).show();
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，未初始化","",",");
            return;
        }
        QbManagerHolder.loadFeed(positionId,channelNum,channelVersion,width,activity,viewGroup,listener);
    }

    /**
     * 关闭全部FLOW流广告
     */
    public static void destroyFeedAll(){
        // Covers feeds from both loadFeed overloads, since both load through QbManagerHolder into
        // whatever AdLoaderFactory tracks.
        AdLoaderFactory.destroyFeed();
    }

    /**
     * 加载小视频FLOW流
     */
    private static boolean drawFeedLoading;
    /**
     * Every video and render-success callback defaults to a no-op, leaving only onFail and
     * onRenderFail abstract.
     */
    public static abstract class DrawFeedLoadListener implements IDrawFeedLoadListener{
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoResume() {
        }

        @Override
        public void onVideoCompleted() {
        }

        @Override
        public void onClicked() {
        }

        @Override
        public void onRenderSuccess() {
        }
    }

    /**
     * Uses its own drawFeedLoading flag, separate from feedLoading, so a draw feed and a normal
     * feed can both load within the same second.
     */
    public static void loadDrawFeed(String positionId, String channelNum, String channelVersion, int width, Activity activity, ViewGroup viewGroup, DrawFeedLoadListener listener){
        if (drawFeedLoading){
            listener.onFail("请求频率过快");
            return;
        }
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                drawFeedLoading = false;
            }
        },1000);

        drawFeedLoading = true;

        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        // 所有广告平台均未初始化
        if (!SdkInitChecker.isInitialized(SdkType.TYPE_CJS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT.getCode(),activity.getApplicationContext())
                && !SdkInitChecker.isInitialized(SdkType.TYPE_KS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT2.getCode(),activity.getApplicationContext())) {
            listener.onFail("未初始化");
            Toast.makeText(activity, "未初始化", Toast.LENGTH_SHORT).show();
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，未初始化","",",");
            return;
        }
        // Takes only a width and has no height overload, unlike loadFeed.
        QbManagerHolder.loadDrawFeed(positionId,channelNum,channelVersion,width,activity,viewGroup,listener);
    }

    /**
     * 加载激励视频
     */
    private static boolean rewardVideoLoading;
    /**
     * Passed through to QbManagerHolder.loadRewardVideo to say which video orientation is
     * requested.
     */
    public static enum Orientation {
        VIDEO_HORIZONTAL("横版视频"), VIDEO_VERTICAL("竖版视频");

        private String label;
        Orientation(String label) {
            this.label = label;
        }

        /**
         * Returns the label given to the constant, not the constant's identifier; Enum.name()
         * still returns VIDEO_HORIZONTAL or VIDEO_VERTICAL.
         */
        public String getName() {
            return this.label;
        }
    }
    /**
     * Defaults only onExposure and onClick, so onFail, onClose, onRewardVerify and
     * onRewardVideoCached must be implemented.
     */
    public static abstract class RewardVideoLoadListener implements IRewardVideoLoadListener {
        @Override
        public void onExposure(String unit_name) {

        }

        @Override
        public void onClick() {

        }
    }

    /**
     * 加载并播放激励视频
     * @param orientation 视频方向
     */
    public static void loadPlayRewardVideo(String positionId, String channelNum, String channelVersion, String unit_name, String extraJson, Orientation orientation, Activity activity, RewardVideoLoadListener listener){
        // Shares rewardVideoLoading with loadRewardVideo, so a load-and-play and a plain load
        // cannot both start within the same second.
        if (rewardVideoLoading){
            listener.onFail("请求频率过快");
            return;
        }
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rewardVideoLoading = false;
            }
        },1000);

        rewardVideoLoading = true;

        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        // 所有广告平台均未初始化
        if (!SdkInitChecker.isInitialized(SdkType.TYPE_CJS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT.getCode(),activity.getApplicationContext())
                && !SdkInitChecker.isInitialized(SdkType.TYPE_KS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT2.getCode(),activity.getApplicationContext())) {
            listener.onFail("未初始化");
            Toast.makeText(activity, "未初始化", Toast.LENGTH_SHORT).show();
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，未初始化","",",");
            return;
        }

        // A null unit_name becomes an empty string before the handoff, while extraJson is passed
        // as given, null included. The leading true is the only difference from loadRewardVideo.
        QbManagerHolder.loadRewardVideo(true, positionId, channelNum, channelVersion, unit_name == null ? "" : unit_name, extraJson, orientation,activity,listener);
    }

    /**
     * 加载激励视频
     * @param orientation 视频方向
     */
    public static void loadRewardVideo(String positionId, String channelNum, String channelVersion, String unit_name, String extraJson, Orientation orientation, Activity activity, RewardVideoLoadListener listener){
        // Same guards as loadPlayRewardVideo. The cached result is expected back through
        // onRewardVideoCached(QbData), which playRewardVideo later takes.
        if (rewardVideoLoading){
            listener.onFail("请求频率过快");
            return;
        }
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rewardVideoLoading = false;
            }
        },1000);

        rewardVideoLoading = true;

        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        // 所有广告平台均未初始化
        if (!SdkInitChecker.isInitialized(SdkType.TYPE_CJS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT.getCode(),activity.getApplicationContext())
                && !SdkInitChecker.isInitialized(SdkType.TYPE_KS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT2.getCode(),activity.getApplicationContext())) {
            listener.onFail("未初始化");
            Toast.makeText(activity, "未初始化", Toast.LENGTH_SHORT).show();
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，未初始化","",",");
            return;
        }
        // Passes false where loadPlayRewardVideo passes true.
        QbManagerHolder.loadRewardVideo(false,positionId, channelNum, channelVersion, unit_name == null ? "" : unit_name, extraJson, orientation,activity,listener);
    }

    /**
     * 播放已经加载好的激励视频
     */
    public static void playRewardVideo(Activity activity,QbData qbData){
        // A finishing Activity makes this return silently: it has no listener to notify, sends no
        // report and does no throttling.
        if (activity.isFinishing()) {
            return;
        }
        // The QbData should be the one delivered to onRewardVideoCached; it is passed on
        // unchecked.
        AdLoaderFactory.playRewardVideo(activity,qbData);
    }

    /**
     * 关闭全部激励视频
     */
    public static void destroyRewardVideoAll(){
        // Destroys every reward video AdLoaderFactory holds, including cached ones that were never
        // played.
        AdLoaderFactory.destroyRewardVideo();
    }

    /**
     * 加载原生型广告
     */
    private static boolean nativeLoading;
    /**
     * Adds no defaults, so a subclass must implement both onFail and onLoad.
     */
    public static abstract class NativeLoadListener implements INativeLoadListener{

    }

    /**
     * The num count is forwarded unchecked, and each ad loaded is delivered as one element of the
     * list that onLoad receives.
     */
    public static void loadNative(String positionId, String channelNum, String channelVersion, int num, Activity activity, NativeLoadListener listener){
        if (nativeLoading){
            listener.onFail("请求频率过快");
            return;
        }
        QbManagerHolder.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nativeLoading = false;
            }
        },1000);

        nativeLoading = true;

        if (activity.isFinishing()) {
            listener.onFail("请求失败，当前页面已经退出");
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，当前页面已经退出","",",");
            return;
        }
        // 所有广告平台均未初始化
        if (!SdkInitChecker.isInitialized(SdkType.TYPE_CJS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT.getCode(),activity.getApplicationContext())
                && !SdkInitChecker.isInitialized(SdkType.TYPE_KS.getCode(),activity.getApplicationContext()) && !SdkInitChecker.isInitialized(SdkType.TYPE_GDT2.getCode(),activity.getApplicationContext())) {
            listener.onFail("未初始化");
            Toast.makeText(activity, "未初始化", Toast.LENGTH_SHORT).show();
            AdEventReporter.report(activity, positionId, 0,"7","请求失败，未初始化","",",");
            return;
        }
        // On success, onLoad hands back the NativeUnifiedADData list and a NativeShowRequest,
        // which the caller then passes into showNative.
        QbManagerHolder.loadNative(positionId,channelNum,channelVersion,num,activity,listener);
    }

    /**
     * 关闭全部原生广告
     */
    public static void destroyNativeAll(){
        // Destroys every native ad AdLoaderFactory holds and does not clear nativeLoading.
        AdLoaderFactory.destroyNative();
    }

    /**
     * 展示原生广告
     */
    public static void showNative(Activity activity,NativeUnifiedADData nativeUnifiedADData, NativeShowRequest nativeShowRequest, NativeAdContainer nativeAdContainer, View nativeAdLogo, MediaView mediaView, boolean autoContinue, NativeShowListener nativeShowListener){
        // As in playRewardVideo, a finishing Activity ends the call with no callback on
        // nativeShowListener.
        if (activity.isFinishing()) {
            return;
        }
        // All view arguments and the autoContinue flag go to AdLoaderFactory as given; none is
        // checked here.
        AdLoaderFactory.showNative(activity,nativeUnifiedADData,nativeShowRequest,nativeAdContainer,nativeAdLogo,mediaView,autoContinue,nativeShowListener);
    }

    /**
     * The callback init passes to QbManagerHolder.init; onFail carries an error message string.
     */
    public interface IsInitListener {
        void onFail(String adError);
        void onSuccess();
    }
    /**
     * The contract that SplashLoadListener partly implements; onDismiss and onFail are the methods
     * a splash caller must write.
     */
    public interface ISplashLoadListener {
        void onTick(long millisUntilFinished);
        void onExposure();
        void onClicked();
        void onDismiss();
        void onFail(String adError);
    }
    /**
     * The callbacks for one interstitial ad, including the onFail that the guard chain in
     * loadInteraction also calls.
     */
    public interface IInteractionLoadListener {
        void onVideoComplete();
        void onDismiss();
        void onExposure();
        void onClicked();
        void onFail(String adError);
        void onVideoReady();
    }
    public interface IFullScreenVideoLoadListener {
        void onClick();
        void onClose();
        void onExposure();
        void onFail(String adError);
        void onFullScreenVideoCached();
        void onVideoComplete();
    }
    /**
     * Gives no-op click and exposure callbacks, so a subclass implements onClose, onFail,
     * onFullScreenVideoCached and onVideoComplete.
     */
    public abstract static class FullScreenVideoLoadListener implements IFullScreenVideoLoadListener {
        @Override
        public void onClick() {

        }

        @Override
        public void onExposure() {

        }
    }
    /**
     * Banner callbacks; onFail also receives the throttle, finishing-Activity and not-initialised
     * messages from loadBanner.
     */
    public interface IBannerLoadListener {
        void onExposure();
        void onClicked();
        void onDismiss();
        void onFail(String adError);
    }
    /**
     * The feed callbacks; onLoad receives a single View.
     */
    public interface IFeedLoadListener {
        void onVideoComplete();
        void onDismiss();
        void onVideoReady();
        void onExposure();
        void onClicked();
        void onFail(String adError);
        void onLoad(View view);
    }
    /**
     * Draw-feed callbacks; the render outcome comes through onRenderSuccess or onRenderFail, and
     * failures before loading come through onFail.
     */
    public interface IDrawFeedLoadListener {
        void onVideoStart();
        void onVideoPause();
        void onVideoResume();
        void onVideoCompleted();
        void onClicked();
        void onFail(String adError);
        void onRenderSuccess();
        void onRenderFail();
    }

    /**
     * onRewardVideoCached supplies the QbData that playRewardVideo needs, and onExposure is passed
     * a unit name.
     */
    public interface IRewardVideoLoadListener {
        void onFail(String adError);
        void onExposure(String unit_name);
        void onClose();
        void onClick();
        void onRewardVerify();
        void onRewardVideoCached(QbData qbData);
    }

    /**
     * onLoad receives both the ad list and the NativeShowRequest that showNative needs, so the
     * caller must keep the two together.
     */
    public interface INativeLoadListener {
        void onFail(String adError);
        void onLoad(List<NativeUnifiedADData> adData, NativeShowRequest nativeShowRequest);
    }

    /**
     * Each of the seven callbacks is a no-op, so a subclass overrides only the events it needs.
     */
    public abstract static class NativeShowListener implements INativeShowListener {

        @Override
        public void onVideoLoaded(int videoDuration) {

        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoResume() {

        }

        @Override
        public void onVideoCompleted() {

        }

        @Override
        public void onExposure() {

        }

        @Override
        public void onClicked() {

        }
    }

    /**
     * Video lifecycle, exposure and click events for one native ad shown through showNative;
     * onVideoLoaded carries the video duration.
     */
    public interface INativeShowListener {
        void onVideoLoaded(int videoDuration);
        void onVideoStart();
        void onVideoPause();
        void onVideoResume();
        void onVideoCompleted();
        void onExposure();
        void onClicked();
    }
}
