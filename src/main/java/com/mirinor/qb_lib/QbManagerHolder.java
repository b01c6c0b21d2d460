/*
 * Starts the third-party ad SDKs from a server config and runs every shown ad load through one
 * shared slot-by-slot flow. init stores or reads the appId and requests /sets/v1/init. It builds
 * one SdkInfo per returned SDK id and passes the map to initSdks, which calls initCsj, initGdt or
 * initKs and marks each SDK it starts as initialized; init also asks MdidSdkHelper for the device
 * ids. Each load method requests /sets/v3/position, decodes the data, and lets fillChannels build
 * a priority-ordered ChannelSlot list. It then fills an AdRequest that carries only its own
 * listener and calls tryChannel at index 0, which hands that slot to an AdLoader together with a
 * NextStep that calls tryChannel for the following index.
 */
package com.mirinor.qb_lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.utils.AppUtils;
import com.mirinor.mob.utils.TToast;
import com.mirinor.mob.utils.ValueUtils;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.ChannelSlot;
import com.mirinor.qb_lib.bean.SdkInfo;
import com.mirinor.qb_lib.constant.AdType;
import com.mirinor.qb_lib.constant.SdkType;
import com.mirinor.qb_lib.report.AdEventReporter;
import com.mirinor.qb_lib.net.HttpCallback;
import com.mirinor.qb_lib.net.HttpRequest;
import com.mirinor.qb_lib.loader.AdLoader;
import com.mirinor.qb_lib.loader.AdLoaderFactory;
import com.mirinor.qb_lib.util.DeviceHelper;
import com.mirinor.qb_lib.util.ResponseDecoder;
import com.mirinor.qb_lib.util.SdkInitChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 广告SDK初始化与广告加载
 */
public class QbManagerHolder {

    /**
     * Bound to the looper of whichever thread first initializes this class, because the
     * no-argument Handler constructor uses the current thread's looper. Only the splash timeout
     * posts to it.
     */
    public static Handler handler = new Handler();

    /**
     * Always runs on the main thread; it carries the delayed second SDK inits and the 600 ms
     * splash retry.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced by a new list on every loadSplash; the timeout of that load only reads the list it
     * captured, so code that adds true to the current list marks only the latest splash load as
     * answered.
     */
    public static List<Boolean> responseFlags = new ArrayList<>();
    /**
     * 广点通SDK的初始化逻辑，appId可带"&延迟秒数"，此时延迟后再初始化一次
     *
     * @param context
     */
    public static void initGdt(Context context, SdkInfo sdkInfo) {
        // thirdPlatformId may be "id&seconds". For example "abc&3" initializes now with "abc" and
        // again 3000 ms later; a value without "&" initializes once.
        final String appId_delay = sdkInfo.getThirdPlatformId();
        String appId = appId_delay;
        if (appId_delay.contains("&")) {
            final String delayedAppId = appId_delay.split("&")[0];
            appId = delayedAppId;
            String delayNum = appId_delay.split("&")[1];
                // The delay is the number after "&" times 1000 ms. The Runnable keeps context and
                // the stripped id until it runs on the main thread.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("QbManagerHolder", "initGDT");
                        GDTAdSdk.init(context, delayedAppId);
                    }
                }, ValueUtils.getInt(delayNum) * 1000);
        }
        Log.d("QbManagerHolder", "initGDT");
        // This immediate init always happens, whether or not a delayed one was also posted, and it
        // uses the id without its suffix.
        GDTAdSdk.init(context, appId);
        // Stores the raw value, so a stored "abc&3" keeps its delay suffix.
        SdkInitChecker.saveGdtAppId(context, sdkInfo.getThirdPlatformId());
    }

    /**
     * 穿山甲SDK的初始化逻辑
     *
     */
    public static void initCsj(Context context, SdkInfo sdkInfo) {
        // Builds TTAdConfig from the platform id and the app name. It also reads the multi-process
        // and direct-download flags that SdkInitChecker keeps, the same ones
        // setSupportMultiProcess and setDirectDownload write, so those setters only affect a later
        // initCsj.
        Log.d("QbManagerHolder", "initCSJ");
        String appName = AppUtils.getAppName(context);
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(sdkInfo.getThirdPlatformId())
                .useTextureView(true) //使用TextureView控件播放视频
                .appName(appName)
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)
                .supportMultiProcess(isSupportMultiProcess(context));//是否支持多进程，true支持

        // With direct download off, no network type is passed, so no network allows direct
        // download.
        if (!isDirectDownload(context)) {
            // 不允许直接下载
            builder.directDownloadNetworkType();
        } else {
            builder.directDownloadNetworkType(4, 6, 5, 3); //允许直接下载的网络状态集合
        }
        // Both callbacks are empty. initSdks marks this SDK initialized as soon as this method
        // returns, whatever the callback later reports.
        TTAdSdk.init(context, builder.build(), new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void fail(int code, String msg) {
                    }
                }
        );
        // Saved after TTAdSdk.init is called, so the id is stored even if that init later fails.
        SdkInitChecker.saveCsjAppId(context, sdkInfo.getThirdPlatformId());
    }


    /**
     * Read while initCsj builds its config, to pick the set of allowed direct-download network
     * types.
     */
    public static boolean isDirectDownload(Context context) {
        return SdkInitChecker.isDirectDownload(context);
    }

    /**
     * 初始化：保存或读取appId，请求服务端配置并初始化各广告SDK，同时获取oaid
     *
     * @param context  上下文
     * @param appId    初始化id，为空时使用已保存的id
     * @param listener 初始化结果回调
     */
    public static void init(final Context context, String appId, QbManager.IsInitListener listener) {
        // A non-empty appId is stored for later calls; a null or empty one falls back to the
        // stored id. That fallback is what lets tryChannel re-run init with only null arguments.
        if (!TextUtils.isEmpty(appId)) {
            SdkInitChecker.saveAppId(context, appId);
        } else {
            appId = SdkInitChecker.getAppId(context);
        }
        // The MdidSdkHelper lookup below is started right after this call returns, not from its
        // callback, so the two run independently.
        HttpRequest.send(context, new HttpCallback() {
            @Override
            public void onFailure(String tips) {
                Log.e("QbManagerHolder", "init_onFailure_" + tips);
                TToast.show(tips);
                if (listener != null) {
                    listener.onFail(tips);
                }
            }

            @Override
            public void onResponse(Map<String, Object> response) {
                // Only code 1 counts as success. The data field is an encoded string that
                // ResponseDecoder turns into JSON, which is then parsed into a map.
                if (1 == ValueUtils.getInt(response.get("code"))) {
                    Map<String, Object> data = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(response.get("data"))), Map.class);
                    // When init is false, the listener gets onFail with an empty message and no
                    // SDK is started.
                    boolean init = ValueUtils.getBoolean(data.get("init"));
                    Map<Integer, SdkInfo> integerSdkInfoMap = new HashMap<>();
                    if (init) {
                        Map<String, Object> appThirdMap = ValueUtils.getValue(data.get("appThirdMap"), new HashMap<>());
                        // Each key is an SDK id as a string, for example "5" becomes 5. Its value
                        // is a map holding useBundle, bundleId and thirdPlatformId; a missing
                        // value becomes an empty map.
                        for (String sdkCode : appThirdMap.keySet()) {
                            int sdkId = ValueUtils.getInt(sdkCode);
                            Map<String, Object> userPrivateAndPackageInfo = ValueUtils.getValue(appThirdMap.get(sdkCode), new HashMap<>());
                            int useBundle = ValueUtils.getInt(userPrivateAndPackageInfo.get("useBundle"));
                            String bundleId = ValueUtils.getString(userPrivateAndPackageInfo.get("bundleId"));
                            String thirdPlatformId = ValueUtils.getString(userPrivateAndPackageInfo.get("thirdPlatformId"));
                            // An SDK with an empty thirdPlatformId is still put in the map but
                            // marked disabled, so initSdks skips it.
                            boolean enabled = !thirdPlatformId.isEmpty();
                            SdkInfo sdkInfo = new SdkInfo();
                            sdkInfo.setSdkId(sdkId);
                            sdkInfo.setThirdPlatformId(thirdPlatformId);
                            sdkInfo.setEnabled(enabled);
                            sdkInfo.setUseBundle(useBundle);
                            sdkInfo.setBundleId(bundleId);
                            integerSdkInfoMap.put(sdkId, sdkInfo);
                        }
                        // onSuccess fires before any SDK is started, and only when at least one
                        // entry arrived, even if every entry is disabled. An empty map gets
                        // neither onSuccess nor onFail.
                        if (listener != null && !integerSdkInfoMap.isEmpty()) {
                            listener.onSuccess();
                        }
                        // Runs even when there is no listener or the map is empty; with an empty
                        // map it starts nothing.
                        initSdks(context, integerSdkInfoMap);
                    } else {
                        if (listener != null) {
                            listener.onFail("");
                        }
                    }
                } else {
                    // A non-1 code logs the server msg, shows it as a toast, and passes it to the
                    // listener.
                    Log.e("QbManagerHolder", "init_onResponse_" + ValueUtils.getString(response.get("msg")));
                    TToast.show(ValueUtils.getString(response.get("msg")));
                    if (listener != null) {
                        listener.onFail(ValueUtils.getString(response.get("msg")));
                    }
                }
            }
        }, "/sets/v1/init?appId=" + appId);

        try {
            // Independent of the server call. Any exception thrown by InitSdk is only logged, so
            // init still returns normally.
            MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean b, IdSupplier idSupplier) {
                    // With a null supplier nothing is logged or stored.
                    if (idSupplier == null) {
                        return;
                    }
                    //获取连接设备的oaid、vaid、aaid
                    String oaid = idSupplier.getOAID();
                    // VAID and AAID are only logged; the OAID is the only id saved.
                    String vaid = idSupplier.getVAID();
                    String aaid = idSupplier.getAAID();
                    Log.d("QbManagerHolder", "init_oaid=" + oaid);
                    Log.d("QbManagerHolder", "init_vaid=" + vaid);
                    Log.d("QbManagerHolder", "init_aaid=" + aaid);
                    //保存oaid
                    SdkInitChecker.saveOaid(context, oaid);
                }
            });
        } catch (Exception e) {
            Log.d("QbManagerHolder", "init_MdidSdkHelper.InitSdk" + e.getMessage());
        }
    }

    /**
     * 快手SDK的初始化逻辑，appId可带"&延迟秒数"，此时延迟后再初始化一次
     *
     */
    public static void initKs(Context context, SdkInfo sdkInfo) {
        // Same "id&seconds" handling as initGdt. The delayed init rebuilds an identical SdkConfig
        // with the stripped id and the same app name.
        String appName = AppUtils.getAppName(context);
        final String appId_delay = sdkInfo.getThirdPlatformId();
        String appId = appId_delay;
        if (appId_delay.contains("&")) {
            final String delayedAppId = appId_delay.split("&")[0];
            appId = delayedAppId;
            String delayNum = appId_delay.split("&")[1];
                // Posted to the main handler; the delay is seconds times 1000 ms, so "abc&2"
                // re-initializes after 2000 ms.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("QbManagerHolder", "initKS_2");
                        KsAdSDK.init(context, new SdkConfig.Builder()
                                .appId(delayedAppId)
                                .appName(appName)
                                .showNotification(true) // 是否展示Notification
                                .debug(false) //是否打开debug模式
                                .build());
                    }
                }, ValueUtils.getInt(delayNum) * 1000);
        }
        Log.d("QbManagerHolder", "initKS");
        // This immediate init always runs, using the stripped id when a suffix was present.
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(appName)
                .showNotification(true) // 是否展示Notification
                .debug(false) //是否打开debug模式
                .build());
        // Stores the raw thirdPlatformId with any "&seconds" suffix kept.
        SdkInitChecker.saveKsAppId(context, sdkInfo.getThirdPlatformId());
    }


    /**
     * Stores the flag that isDirectDownload returns. It only changes how a later initCsj builds
     * its config, not an SDK that is already running.
     */
    public static void setDirectDownload(Context context, boolean isDirectDownloadOn) {
        SdkInitChecker.setDirectDownload(context, isDirectDownloadOn);
    }

    /**
     * Stored under the application context; initCsj reads it when it builds the TTAdConfig.
     */
    public static void setSupportMultiProcess(Context context, boolean isSupportMultiProcess) {
        SdkInitChecker.setSupportMultiProcess(context.getApplicationContext(), isSupportMultiProcess);
    }

    /**
     * Continuation handed to an AdLoader; proceed calls tryChannel with the next slot index.
     * tryChannel passes null instead on the last slot.
     */
    public interface NextStep {
        void proceed();
    }

    /**
     * Sends msg to every listener set on the request. The shown load methods each set exactly one,
     * so one callback fires.
     */
    private static void notifyAllFailed(String msg, AdRequest adRequest) {
        if (adRequest.getSplashListener() != null)
            adRequest.getSplashListener().onFail(msg);
        if (adRequest.getInteractionListener() != null)
            adRequest.getInteractionListener().onFail(msg);
        if (adRequest.getBannerListener() != null)
            adRequest.getBannerListener().onFail(msg);
        if (adRequest.getFeedListener() != null)
            adRequest.getFeedListener().onFail(msg);
        if (adRequest.getRewardVideoListener() != null)
            adRequest.getRewardVideoListener().onFail(msg);
        if (adRequest.getDrawFeedListener() != null)
            adRequest.getDrawFeedListener().onFail(msg);
        if (adRequest.getNativeListener() != null)
            adRequest.getNativeListener().onFail(msg);
    }

    /**
     * Tries the slot at headIndex. It skips the slot when its remaining count is 0, and otherwise
     * resolves the SDK type, gets a loader and starts the load. The fallback to later slots runs
     * through the NextStep passed to the loader, and through direct proceed calls here when a slot
     * is skipped or has no loader.
     */
    static void tryChannel(final int headIndex, final List<ChannelSlot> channelSlots, String costTime, String requestId,
                           String positionId, final Activity activity, AdRequest adRequest) {
        // Example: with 2 slots and headIndex 2, the test is 2 < 3, so the request fails with the
        // "not configured" message. This case is reached with an empty list, since a NextStep is
        // built only when a next slot exists.
        if (channelSlots.size() < headIndex + 1) {
            notifyAllFailed("代码位还未配置，请联系商务配置，并稍后再试", adRequest);
            return;
        }
        final ChannelSlot channelSlot = channelSlots.get(headIndex);
        NextStep nextStep = null;
        // With 3 slots, indexes 0 and 1 get a NextStep and index 2 gets null, so failures on the
        // last slot end the chain.
        if (channelSlots.size() > headIndex + 1) {
            nextStep = new NextStep() {
                @Override
                public void proceed() {
                    tryChannel(headIndex + 1, channelSlots, costTime, requestId,
                            positionId, activity, adRequest);
                }
            };
        }
        // The limit record is split on "_" and its second part is parsed as the remaining count,
        // with -1 passed as the fallback. A record whose second part is "0" gives 0 and skips this
        // slot.
        int limitCount = ValueUtils.getInt(channelSlot.getLimitRecord().split("_")[1], -1);
        // A count of 0 moves on to the next slot. On the last slot it fails every listener and
        // sends a report with this requestId.
        if (limitCount == 0) {
            if (nextStep != null) {
                nextStep.proceed();
                return;
            }
            notifyAllFailed("超过请求次数，请一段时间后再试", adRequest);
            AdEventReporter.report(activity, positionId, 1, "7", "超过请求次数，请一段时间后再试", requestId, ",");
            return;
        }
        // An sdkId that matches none of the four SdkType codes leaves sdkType null, and null is
        // then passed to the factory.
        SdkType sdkType = null;
        if (channelSlot.getSdkId().intValue() == SdkType.TYPE_CJS.getCode().intValue()) {
            sdkType = SdkType.TYPE_CJS;
        } else if (channelSlot.getSdkId().intValue() == SdkType.TYPE_GDT.getCode().intValue()) {
            sdkType = SdkType.TYPE_GDT;
        } else if (channelSlot.getSdkId().intValue() == SdkType.TYPE_KS.getCode().intValue()) {
            sdkType = SdkType.TYPE_KS;
        } else if (channelSlot.getSdkId().intValue() == SdkType.TYPE_GDT2.getCode().intValue()) {
            sdkType = SdkType.TYPE_GDT2;
        }
        AdLoader adLoader = AdLoaderFactory.create(activity, sdkType, channelSlot.getType());
        // With no loader, the request moves on to the next slot. On the last slot it fails,
        // reports, and re-runs init with the stored appId and no listener, to fetch the config and
        // start the SDKs again.
        if (adLoader == null) {
            if (nextStep != null) {
                nextStep.proceed();
            } else {
                notifyAllFailed("请求失败，请联系管理员", adRequest);
                AdEventReporter.report(activity, positionId, 0, "7", "请求失败，请联系管理员", requestId, ",");
                init(activity.getApplicationContext(), null, null);
            }
            return;
        }

        // Runs before load starts, so this slot's limit record is updated whatever the load's
        // outcome.
        channelSlot.applyLimit(activity, 1, 0L, true);
        // From here the loader owns the flow: it gets the listener inside adRequest and the
        // nextStep for falling back.
        adLoader.load(costTime, requestId, positionId, activity, channelSlot, adRequest, nextStep);
    }

    /**
     * Builds a ChannelSlot for each non-empty entry of positionSetList, sorts them by
     * callbackPriority from highest to lowest, and appends them to the caller's channelSlots. When
     * sdkCallType is 2 it rotates: the slot after the one remembered for this ad type goes first,
     * and its key is saved for next time.
     */
    static void fillChannels(AdType adType, Activity activity, Map<String, Object> requestConfig, List<ChannelSlot> channelSlots) {
        int current;
        List<ChannelSlot> orderedChannels = new ArrayList<>();
        // A missing positionSetList gives an empty list, so channelSlots stays empty and the
        // callers report that no ad is configured.
        List<Map<String, Object>> positionSetList = ValueUtils.getValue(requestConfig.get("positionSetList"), new ArrayList<>());
        for (Map<String, Object> slotMap : positionSetList) {
            int sdkId = ValueUtils.getInt(slotMap.get("sdkId"));
            // An empty map is skipped. Any non-empty map becomes a slot, even when sdkId is
            // missing.
            if (slotMap.size() > 0) {
                ChannelSlot channelSlot = new ChannelSlot();
                channelSlot.setSdkId(sdkId);
                channelSlot.setAdType(adType);
                channelSlot.setCallbackPriority(ValueUtils.getInt(slotMap.get("callbackPriority")));
                // renderMethod defaults to 1 when absent.
                channelSlot.setRenderMethod(ValueUtils.getInt(slotMap.get("renderMethod"), 1));
                channelSlot.setCallbackSwitch(ValueUtils.getBoolean(slotMap.get("callbackSwitch")));
                channelSlot.setSlotId(ValueUtils.getString(slotMap.get("positionId")));
                channelSlot.setLimitRecord(SdkInitChecker.getLimitRecord(sdkId, adType.getCode(), activity.getApplicationContext()));
                // The server period is in seconds and is multiplied by 1000L, so 60 becomes 60000
                // ms; a missing period gives 0.
                channelSlot.applyLimit(activity, ValueUtils.getInt(slotMap.get("limit")), ValueUtils.getLong(slotMap.get("period"), 0L) * 1000L, false);
                orderedChannels.add(channelSlot);
            }
        }
        if (orderedChannels.size() > 0) {
            // sdkCallType defaults to 1; only the value 2 turns on rotation.
            int sdkCallType = ValueUtils.getInt(requestConfig.get("sdkCallType"), 1);

            // Subtraction gives a descending order: priorities 3, 1, 2 sort to 3, 2, 1.
            // Collections.sort is stable, so equal priorities keep the server order.
            Collections.sort(orderedChannels, new Comparator<ChannelSlot>() {
                @Override
                public int compare(ChannelSlot channelSlot, ChannelSlot t1) {
                    return t1.getCallbackPriority() - channelSlot.getCallbackPriority();//降序
                }
            });
            boolean last = false;
            if (sdkCallType == 2) {
                // Keys have the form adTypeCode_sdkId_priority. For example, with sorted slots
                // (sdk 1, priority 9) and (sdk 5, priority 4) and a stored key ending "_1_9", the
                // second slot is added first and the key ending "_5_4" is saved.
                String prevPlatformAdTypePriority = SdkInitChecker.getLastChannel(activity.getApplicationContext(), adType.getCode());//上次使用的渠道
                if (!TextUtils.isEmpty(prevPlatformAdTypePriority)) {
                    for (current = 0; current < orderedChannels.size(); current++) {
                        ChannelSlot channelSlot = orderedChannels.get(current);
                        String adTypeSdkPriority = adType.getCode() + "_" + channelSlot.getSdkId() + "_" + channelSlot.getCallbackPriority();
                        if (prevPlatformAdTypePriority.equals(adTypeSdkPriority)) {
                            // When the match is the last slot, nothing is added here, and the
                            // branch below falls back to the first slot.
                            if (current + 1 < orderedChannels.size()) {//上次用过该渠道，改用其后的下一个渠道
                                ChannelSlot nextChannelSlot = orderedChannels.get(current + 1);
                                String nextAdTypeSdkPriority = adType.getCode() + "_" + nextChannelSlot.getSdkId() + "_" + nextChannelSlot.getCallbackPriority();
                                SdkInitChecker.saveLastChannel(activity.getApplicationContext(), nextAdTypeSdkPriority, adType.getCode());
                                channelSlots.add(nextChannelSlot);
                                last = true;
                            }
                        }
                    }
                }
                // Applies when there is no stored key, no match, or a match on the last slot. The
                // first slot's key is remembered, so the next call rotates to the second slot,
                // while this call keeps the plain sorted order.
                if (!last) {
                    ChannelSlot channelSlot = orderedChannels.get(0);
                    String adTypeSdkPriority = adType.getCode() + "_" + channelSlot.getSdkId() + "_" + channelSlot.getCallbackPriority();
                    SdkInitChecker.saveLastChannel(activity.getApplicationContext(), adTypeSdkPriority, adType.getCode());
                }
            }
            // Only rotation can make channelSlots non-empty here, since the callers pass an empty
            // list. Example: with sorted A, B, C and B rotated first, the result is B, A, C.
            if (channelSlots.size() > 0) {
                List<ChannelSlot> otherChannels = new ArrayList<>();
                for (ChannelSlot refChannelSlot : channelSlots) {
                    for (ChannelSlot orderedChannel : orderedChannels) {
                        // A slot equal to the rotated one by sdkId and priority is left out, so it
                        // is not tried twice.
                        if (refChannelSlot.getSdkId().equals(orderedChannel.getSdkId()) && refChannelSlot.getCallbackPriority() == orderedChannel.getCallbackPriority()) {
                        } else {
                            otherChannels.add(orderedChannel);
                        }
                    }
                }
                channelSlots.addAll(otherChannels);
            } else {
                // Without rotation, the sorted list is used as is.
                channelSlots.addAll(orderedChannels);
            }
        }
    }

    /**
     * Read by initCsj when it builds the TTAdConfig, to set supportMultiProcess.
     */
    public static boolean isSupportMultiProcess(Context context) {
        return SdkInitChecker.isSupportMultiProcess(context);
    }

    /**
     * Starts each enabled SDK by its server id: 1 calls initCsj, 2 and 6 call initGdt, and 5 calls
     * initKs. Disabled or unknown ids reach continue and skip the initialized mark. The order
     * follows HashMap key iteration, not any priority.
     */
    private static void initSdks(Context context, Map<Integer, SdkInfo> sdkInfoList) {
        for (int sdkId : sdkInfoList.keySet()) {
            switch (sdkId) {
                case 1:
                    if (sdkInfoList.get(sdkId).isEnabled()) {
                        initCsj(context, sdkInfoList.get(sdkId));
                    } else {
                        continue;
                    }
                    break;
                case 2:
                // Ids 2 and 6 both go through initGdt, each with its own SdkInfo. When useBundle
                // is 1, that SDK's bundleId is saved first.
                case 6:
                    if (!sdkInfoList.get(sdkId).isEnabled()) {
                        continue;
                    }
                    SdkInfo sdkInfo = sdkInfoList.get(sdkId);
                    if (1 == sdkInfo.getUseBundle()) {
                        SdkInitChecker.saveBundleId(context, sdkInfo.getBundleId());
                    }
                    initGdt(context, sdkInfo);
                    break;
                case 5:
                    if (sdkInfoList.get(sdkId).isEnabled()) {
                        initKs(context, sdkInfoList.get(sdkId));
                    } else {
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Reached only through break, that is, after an init call. SplashPositionCallback
            // checks these marks before it starts a splash load.
            SdkInitChecker.setSdkInitialized(sdkId, context, true);//标记该SDK已初始化
        }
    }

    /**
     * Feed load. A width that is not positive becomes 350 and a height that is not positive
     * becomes 0; for example widthDp -1 and heightDp 200 give 350 by 200.
     */
    public static void loadFeed(String adId, String channelNum, String channelVersion, int widthDp, int heightDp, Activity activity,
                                ViewGroup viewGroup,QbManager.IFeedLoadListener feedListener) {
        // A UUID with the dashes removed, 32 hex characters, tying every report of this load
        // together.
        String requestId = UUID.randomUUID().toString().replace("-", "");
        final Date startTime = new Date();
        final int width = widthDp > 0 ? widthDp : 350;//默认值
        final int height = heightDp > 0 ? heightDp : 0;//基础信息流高为0
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onResponse(Map<String, Object> response) {
                // Milliseconds from the call to the response, as a string, passed through
                // tryChannel to the loader.
                String  costTime = Long.toString(new Date().getTime() - startTime.getTime());
                if (1 == ValueUtils.getInt(response.get("code"))) {
                    Map<String, Object> data = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(response.get("data"))), Map.class);
                    // The loop runs once; each break works as an early exit on a failure.
                    while (true) {
                        // A false or missing channelStatus fails without trying any slot and
                        // without sending a report.
                        if (!ValueUtils.getBoolean(data.get("channelStatus"))) {
                            feedListener.onFail("无法请求到源");
                            break;
                        }
                        // A new list for each response, so slots from earlier loads never carry
                        // over.
                        List<ChannelSlot>  channelSlots = new ArrayList<>();
                        channelSlots.clear();
                        fillChannels(AdType.TYPE_Feed, activity, data, channelSlots);
                        if (channelSlots.size() == 0) {
                            feedListener.onFail("请联系商务配置广告信息");
                            break;
                        }
                        // Only the container, size and feed listener are set; the rest are
                        // cleared, so notifyAllFailed reaches just this listener.
                        AdRequest adRequest = new AdRequest();
                        adRequest.setContainer(viewGroup);
                        adRequest.setSkipView(null);
                        adRequest.setSkipTime(0);
                        adRequest.setShowCountdownButton(false);
                        adRequest.setWidth(width);
                        adRequest.setHeight(height);
                        adRequest.setAutoShow(false);
                        adRequest.setExtra(null);
                        adRequest.setOrientation(null);
                        adRequest.setRewardName(null);
                        adRequest.setRewardAmount(0);
                        adRequest.setUserId(null);
                        adRequest.setExtraKey(null);
                        adRequest.setAdCount(0);
                        adRequest.setSplashListener(null);
                        adRequest.setInteractionListener(null);
                        adRequest.setBannerListener(null);
                        adRequest.setFeedListener(feedListener);
                        adRequest.setRewardVideoListener(null);
                        adRequest.setDrawFeedListener(null);
                        adRequest.setNativeListener(null);
                        tryChannel(0, channelSlots, costTime, requestId,
                                adId, activity, adRequest);
                        break;
                    }
                } else {
                    // A server error is shown as a toast, passed to the listener, and reported
                    // with this request's id.
                    String tips = ValueUtils.getString(response.get("msg"));
                    TToast.show(tips);
                    feedListener.onFail(tips);
                    AdEventReporter.report(activity, adId, 0, "7", tips, requestId, ",");//上报请求失败
                }
            }

            @Override
            public void onFailure(String tips) {
                // On a transport failure the listener gets a fixed message; tips is dropped and
                // nothing is reported.
                feedListener.onFail("网络错误");
            }
        };
        // The query values are joined as given, without URL encoding.
        HttpRequest.send(activity, callback, "/sets/v3/position?positionId=" + adId +
                "&os=1" +
                "&channelNum=" + channelNum +
                "&channelVersion=" + channelVersion +
                "&imei=" + DeviceHelper.getImei(activity)
        );
    }

    /**
     * Banner load: the height is always 0 and a width that is not positive becomes 350. The
     * response flow matches loadFeed.
     */
    public static void loadBanner(String adId, String channelNum, String channelVersion, int widthDp, Activity activity,
                                  ViewGroup viewGroup,QbManager.IBannerLoadListener bannerListener) {
        String requestId = UUID.randomUUID().toString().replace("-", "");
        final Date startTime = new Date();
        final int height = 0;
        final int width = widthDp > 0 ? widthDp : 350;//基础banner默认值
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onResponse(Map<String, Object> response) {
                String costTime = Long.toString(new Date().getTime() - startTime.getTime());
                if (1 == ValueUtils.getInt(response.get("code"))) {
                    Map<String, Object> data = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(response.get("data"))), Map.class);
                    while (true) {
                        if (!ValueUtils.getBoolean(data.get("channelStatus"))) {
                            bannerListener.onFail("无法请求到源");
                            break;
                        }
                        List<ChannelSlot>  channelSlots = new ArrayList<>();
                        channelSlots.clear();
                        fillChannels(AdType.TYPE_banner, activity, data, channelSlots);
                        if (channelSlots.size() == 0) {
                            bannerListener.onFail("请联系商务配置广告信息");
                            break;
                        }
                        AdRequest adRequest = new AdRequest();
                        adRequest.setContainer(viewGroup);
                        adRequest.setSkipView(null);
                        adRequest.setSkipTime(0);
                        adRequest.setShowCountdownButton(false);
                        adRequest.setWidth(width);
                        adRequest.setHeight(height);
                        adRequest.setAutoShow(false);
                        adRequest.setExtra(null);
                        adRequest.setOrientation(null);
                        adRequest.setRewardName(null);
                        adRequest.setRewardAmount(0);
                        adRequest.setUserId(null);
                        adRequest.setExtraKey(null);
                        adRequest.setAdCount(0);
                        adRequest.setSplashListener(null);
                        adRequest.setInteractionListener(null);
                        adRequest.setBannerListener(bannerListener);
                        adRequest.setFeedListener(null);
                        adRequest.setRewardVideoListener(null);
                        adRequest.setDrawFeedListener(null);
                        adRequest.setNativeListener(null);
                        tryChannel(0, channelSlots, costTime, requestId,
                                adId, activity, adRequest);
                        break;
                    }
                } else {
                    String tips = ValueUtils.getString(response.get("msg"));
                    TToast.show(tips);
                    bannerListener.onFail(tips);
                    AdEventReporter.report(activity, adId, 0, "7", tips, requestId, ",");//上报请求失败
                }
            }

            @Override
            public void onFailure(String tips) {
                bannerListener.onFail("网络错误");
            }
        };
        HttpRequest.send(activity, callback, "/sets/v3/position?positionId=" + adId +
                "&os=1" +
                "&channelNum=" + channelNum +
                "&channelVersion=" + channelVersion +
                "&imei=" + DeviceHelper.getImei(activity)
        );
    }

    /**
     * Draw-feed load: the width is always 0 and heightDp is passed through unchanged, even when it
     * is 0 or negative.
     */
    public static void loadDrawFeed(String adId, String channelNum, String channelVersion, int heightDp, Activity activity,
                                    ViewGroup viewGroup,QbManager.IDrawFeedLoadListener drawFeedListener) {
        String requestId = UUID.randomUUID().toString().replace("-", "");
        final Date startTime = new Date();
        final int width = 0;
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onResponse(Map<String, Object> response) {
                String costTime = Long.toString(new Date().getTime() - startTime.getTime());
                if (1 == ValueUtils.getInt(response.get("code"))) {
                    Map<String, Object> data = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(response.get("data"))), Map.class);
                    while (true) {
                        if (!ValueUtils.getBoolean(data.get("channelStatus"))) {
                            drawFeedListener.onFail("无法请求到源");
                            break;
                        }
                        List<ChannelSlot>  channelSlots = new ArrayList<>();
                        channelSlots.clear();
                        fillChannels(AdType.TYPE_drawFeed, activity, data, channelSlots);
                        if (channelSlots.size() == 0) {
                            drawFeedListener.onFail("请联系商务配置广告信息");
                            break;
                        }
                        AdRequest adRequest = new AdRequest();
                        adRequest.setContainer(viewGroup);
                        adRequest.setSkipView(null);
                        adRequest.setSkipTime(0);
                        adRequest.setShowCountdownButton(false);
                        adRequest.setWidth(width);
                        adRequest.setHeight(heightDp);
                        adRequest.setAutoShow(false);
                        adRequest.setExtra(null);
                        adRequest.setOrientation(null);
                        adRequest.setRewardName(null);
                        adRequest.setRewardAmount(0);
                        adRequest.setUserId(null);
                        adRequest.setExtraKey(null);
                        adRequest.setAdCount(0);
                        adRequest.setSplashListener(null);
                        adRequest.setInteractionListener(null);
                        adRequest.setBannerListener(null);
                        adRequest.setFeedListener(null);
                        adRequest.setRewardVideoListener(null);
                        adRequest.setDrawFeedListener(drawFeedListener);
                        adRequest.setNativeListener(null);
                        tryChannel(0, channelSlots, costTime, requestId,
                                adId, activity, adRequest);
                        break;
                    }
                } else {
                    String tips = ValueUtils.getString(response.get("msg"));
                    TToast.show(tips);
                    drawFeedListener.onFail(tips);
                    AdEventReporter.report(activity, adId, 0, "7", tips, requestId, ",");//上报请求失败
                }
            }

            @Override
            public void onFailure(String tips) {
                drawFeedListener.onFail("网络错误");
            }
        };
        HttpRequest.send(activity, callback, "/sets/v3/position?positionId=" + adId +
                "&os=1" +
                "&channelNum=" + channelNum +
                "&channelVersion=" + channelVersion +
                "&imei=" + DeviceHelper.getImei(activity)
        );
    }


    /**
     * Feed load without a height: it passes 0, which the main loadFeed keeps as 0.
     */
    public static void loadFeed(String adId, String channelNum, String channelVersion, int widthDp,  Activity activity,
                                ViewGroup viewGroup,QbManager.IFeedLoadListener feedListener) {
        loadFeed(adId, channelNum, channelVersion, widthDp, 0, activity, viewGroup, feedListener);
    }

    /**
     * Interstitial load with no container. A width that is not positive becomes 450 and the height
     * is 0.
     */
    public static void loadInteraction(String adId, String channelNum, String channelVersion, int widthDp, Activity activity,
                                       QbManager.IInteractionLoadListener interactionListener) {
        String requestId = UUID.randomUUID().toString().replace("-", "");
        final Date startTime = new Date();
        final int width = widthDp > 0 ? widthDp : 450;//插屏默认值
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onResponse(Map<String, Object> response) {
                String costTime = Long.toString(new Date().getTime() - startTime.getTime());
                if (1 == ValueUtils.getInt(response.get("code"))) {
                    Map<String, Object> data = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(response.get("data"))), Map.class);
                    while (true) {
                        if (!ValueUtils.getBoolean(data.get("channelStatus"))) {
                            interactionListener.onFail("无法请求到源");
                            break;
                        }
                        List<ChannelSlot>  channelSlots = new ArrayList<>();
                        channelSlots.clear();
                        fillChannels(AdType.TYPE_interaction, activity, data, channelSlots);
                        if (channelSlots.size() == 0) {
                            interactionListener.onFail("请联系商务配置广告信息");
                            break;
                        }
                        AdRequest adRequest = new AdRequest();
                        adRequest.setContainer(null);
                        adRequest.setSkipView(null);
                        adRequest.setSkipTime(0);
                        adRequest.setShowCountdownButton(false);
                        adRequest.setWidth(width);
                        adRequest.setHeight(0);
                        adRequest.setAutoShow(false);
                        adRequest.setExtra(null);
                        adRequest.setOrientation(null);
                        adRequest.setRewardName(null);
                        adRequest.setRewardAmount(0);
                        adRequest.setUserId(null);
                        adRequest.setExtraKey(null);
                        adRequest.setAdCount(0);
                        adRequest.setSplashListener(null);
                        adRequest.setInteractionListener(interactionListener);
                        adRequest.setBannerListener(null);
                        adRequest.setFeedListener(null);
                        adRequest.setRewardVideoListener(null);
                        adRequest.setDrawFeedListener(null);
                        adRequest.setNativeListener(null);
                        tryChannel(0, channelSlots, costTime, requestId,
                                adId, activity, adRequest);
                        break;
                    }
                } else {
                    String tips = ValueUtils.getString(response.get("msg"));
                    TToast.show(tips);
                    interactionListener.onFail(tips);
                    AdEventReporter.report(activity, adId, 0, "7", tips, requestId, ",");//上报请求失败
                }
            }

            @Override
            public void onFailure(String tips) {
                interactionListener.onFail("网络错误");
            }
        };
        HttpRequest.send(activity, callback, "/sets/v3/position?positionId=" + adId +
                "&os=1" +
                "&channelNum=" + channelNum +
                "&channelVersion=" + channelVersion +
                "&imei=" + DeviceHelper.getImei(activity)
        );
    }

    /**
     * Native load with no container and no size; count is passed on as the number of ads
     * requested.
     */
    public static void loadNative(String adId, String channelNum, String channelVersion, int count, Activity activity,
                                  QbManager.INativeLoadListener nativeListener) {
        String requestId = UUID.randomUUID().toString().replace("-", "");
        final Date startTime = new Date();
        final int width = 0;
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onResponse(Map<String, Object> response) {
                String costTime = Long.toString(new Date().getTime() - startTime.getTime());
                if (1 == ValueUtils.getInt(response.get("code"))) {
                    Map<String, Object> data = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(response.get("data"))), Map.class);
                    while (true) {
                        if (!ValueUtils.getBoolean(data.get("channelStatus"))) {
                            nativeListener.onFail("无法请求到源");
                            break;
                        }
                        List<ChannelSlot>  channelSlots = new ArrayList<>();
                        channelSlots.clear();
                        fillChannels(AdType.TYPE_native, activity, data, channelSlots);
                        if (channelSlots.size() == 0) {
                            nativeListener.onFail("请联系商务配置广告信息");
                            break;
                        }
                        AdRequest adRequest = new AdRequest();
                        adRequest.setContainer(null);
                        adRequest.setSkipView(null);
                        adRequest.setSkipTime(0);
                        adRequest.setShowCountdownButton(false);
                        adRequest.setWidth(width);
                        adRequest.setHeight(0);
                        adRequest.setAutoShow(false);
                        adRequest.setExtra(null);
                        adRequest.setOrientation(null);
                        adRequest.setRewardName(null);
                        adRequest.setRewardAmount(0);
                        adRequest.setUserId(null);
                        adRequest.setExtraKey(null);
                        adRequest.setAdCount(count);
                        adRequest.setSplashListener(null);
                        adRequest.setInteractionListener(null);
                        adRequest.setBannerListener(null);
                        adRequest.setFeedListener(null);
                        adRequest.setRewardVideoListener(null);
                        adRequest.setDrawFeedListener(null);
                        adRequest.setNativeListener(nativeListener);
                        tryChannel(0, channelSlots, costTime, requestId,
                                adId, activity, adRequest);
                        break;
                    }
                } else {
                    String tips = ValueUtils.getString(response.get("msg"));
                    TToast.show(tips);
                    nativeListener.onFail(tips);
                    AdEventReporter.report(activity, adId, 0, "7", tips, requestId, ",");//上报请求失败
                }
            }

            @Override
            public void onFailure(String tips) {
                nativeListener.onFail("网络错误");
            }
        };
        HttpRequest.send(activity, callback, "/sets/v3/position?positionId=" + adId +
                "&os=1" +
                "&channelNum=" + channelNum +
                "&channelVersion=" + channelVersion +
                "&imei=" + DeviceHelper.getImei(activity)
        );
    }

    /**
     * Unlike the other loads, the response goes to SplashPositionCallback, and a 12-second timeout
     * is armed on handler.
     */
    public static void loadSplash(String adId, String channelNum, String channelVersion, Activity activity, ViewGroup viewGroup,
                                  int widthDp, View skipView, int skipTime, boolean showCountdownButton, QbManager.ISplashLoadListener splashListener) {
        // Gives this load its own flags; an earlier timeout still pending keeps reading its own.
        responseFlags = new ArrayList<>();
        final List<Boolean> flags = responseFlags;
        String requestId = UUID.randomUUID().toString().replace("-", "");
        final Date startTime = new Date();

        // Holds every splash parameter, because the start of the slot load may be deferred through
        // SplashRetryTask.
        SplashPositionCallback splashCallback = new SplashPositionCallback(startTime, splashListener, activity, viewGroup,
                widthDp, skipView, skipTime, showCountdownButton, requestId, adId);

        HttpRequest.send(activity, splashCallback, "/sets/v3/position?positionId=" + adId +
                "&os=1" +
                "&channelNum=" + channelNum +
                "&channelVersion=" + channelVersion +
                "&imei=" + DeviceHelper.getImei(activity)
        );
        // The 12000 ms timeout fires even after a successful load and reports failure unless some
        // code set a true flag in this load's flags. It is never cancelled.
        try {
            // 12秒内没有任何渠道标记响应时按超时处理
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean responded = false;
                    // Any true entry counts as answered; an empty list counts as no answer.
                    for (boolean flag : flags) {
                        if (flag) {
                            responded = true;
                            break;
                        }
                    }
                    if (!responded) {
                        splashListener.onFail("请求超时");
                    }
                }
            }, 12000L);
        } catch (Exception e) {
            Log.e("QbManagerHolder","loadSplash_12000毫秒超时_"+e.getMessage());
        }
    }
    /**
     * Splash with no skip view, skipTime 0 and no countdown button.
     */
    public static void loadSplash(String adId, String channelNum, String channelVersion, Activity activity, ViewGroup viewGroup,
                                  int widthDp, QbManager.ISplashLoadListener splashListener) {
        loadSplash(adId, channelNum, channelVersion, activity, viewGroup,widthDp, null,0, false, splashListener);
    }

    //使用默认参数加载开屏广告
    public static void loadSplash(String adId,String channelNum, String channelVersion, Activity activity,
                                  ViewGroup viewGroup, QbManager.ISplashLoadListener splashListener){
        // Splash with width 1, no skip view, skipTime 0 and the countdown button shown.
        loadSplash(adId, channelNum, channelVersion, activity, viewGroup,1, null,0, true, splashListener);
    }

    /**
     * Reward-video load. The reward name, amount and extra key are fixed, while autoShow, userID,
     * extra and orientation are passed through.
     */
    public static void loadRewardVideo(boolean autoShow, String adId, String channelNum, String channelVersion, String userID,
                                       String extra, QbManager.Orientation orientation, Activity activity,
                                       QbManager.IRewardVideoLoadListener rewardVideoListener) {
        String requestId = UUID.randomUUID().toString().replace("-", "");
        final Date startTime = new Date();
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onResponse(Map<String, Object> response) {
                String costTime = Long.toString(new Date().getTime() - startTime.getTime());
                if (1 == ValueUtils.getInt(response.get("code"))) {
                    Map<String, Object> data = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(response.get("data"))), Map.class);
                    while (true) {
                        if (!ValueUtils.getBoolean(data.get("channelStatus"))) {
                            rewardVideoListener.onFail("无法请求到源");
                            break;
                        }
                        List<ChannelSlot>  channelSlots = new ArrayList<>();
                        channelSlots.clear();
                        fillChannels(AdType.TYPE_rewardVideo, activity, data, channelSlots);
                        if (channelSlots.size() == 0) {
                            rewardVideoListener.onFail("请联系商务配置广告信息");
                            break;
                        }
                        AdRequest adRequest = new AdRequest();
                        adRequest.setContainer(null);
                        adRequest.setSkipView(null);
                        adRequest.setSkipTime(0);
                        adRequest.setShowCountdownButton(false);
                        adRequest.setWidth(0);
                        adRequest.setHeight(0);
                        adRequest.setAutoShow(autoShow);
                        adRequest.setExtra(extra);
                        adRequest.setOrientation(orientation);
                        // Fixed reward values, the same for every call.
                        adRequest.setRewardName("金币");
                        adRequest.setRewardAmount(3);
                        adRequest.setUserId(userID);
                        adRequest.setExtraKey("media_extra");
                        adRequest.setAdCount(0);
                        adRequest.setSplashListener(null);
                        adRequest.setInteractionListener(null);
                        adRequest.setBannerListener(null);
                        adRequest.setFeedListener(null);
                        adRequest.setRewardVideoListener(rewardVideoListener);
                        adRequest.setDrawFeedListener(null);
                        adRequest.setNativeListener(null);
                        tryChannel(0, channelSlots, costTime, requestId,
                                adId, activity, adRequest);
                        break;
                    }
                } else {
                    String tips = ValueUtils.getString(response.get("msg"));
                    TToast.show(tips);
                    rewardVideoListener.onFail(tips);
                    AdEventReporter.report(activity, adId, 0, "7", tips, requestId, ",");//上报请求失败
                }
            }

            @Override
            public void onFailure(String tips) {
                rewardVideoListener.onFail("网络错误");
            }
        };
        HttpRequest.send(activity, callback, "/sets/v3/position?positionId=" + adId +
                "&os=1" +
                "&channelNum=" + channelNum +
                "&channelVersion=" + channelVersion +
                "&imei=" + DeviceHelper.getImei(activity)
        );
    }

}
