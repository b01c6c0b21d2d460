package com.mirinor.qb_lib.channel;

import com.mirinor.mob.bean.NativeShowRequest;
import com.mirinor.qb_lib.constant.SdkType;
import com.mirinor.qb_lib.loader.AdLoaderFactory;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * GDT native ads, the count the request asks for, handed to the caller's onLoad; the caller shows
 * one with QbManager.showNative. Kept by AdLoaderFactory until destroyNativeAll.
 */
public class NativeLoader extends ChannelLoader implements NativeADUnifiedListener {

    public NativeLoader() {
        super(SdkType.TYPE_GDT.getCode());
    }

    @Override
    void request() {
        // Asks for getAdCount() ads. All that arrive go to onLoad together.
        new NativeUnifiedAD(activity, channelSlot.getSlotId(), this).loadData(adRequest.getAdCount());
    }

    @Override
    void onFail(String msg) {
        adRequest.getNativeListener().onFail(msg);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        AdLoaderFactory.nativeAds.addAll(ads);
        // Reported as loaded here. Shows and clicks happen later, through showNative.
        reportOnce(0, "1,2");
        adRequest.getNativeListener().onLoad(ads, new NativeShowRequest());
    }

    @Override
    public void onNoAD(AdError adError) {
        fail(adError.getErrorCode() + ":" + adError.getErrorMsg());
    }
}
