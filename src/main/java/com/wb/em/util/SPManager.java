/*
 * Stores two app flags through ZSPUtil behind a lazily created singleton: the version code of the
 * last run and whether the privacy agreement was shown.
 */
package com.wb.em.util;

import com.android.zjctools.utils.ZSPUtil;

/**
 * sp使用类
 */

public class SPManager {

    private SPManager() {

    }

    /**
     * The holder class is loaded on the first getInstance call, which makes creation lazy and
     * thread-safe without locking.
     */
    private static class InnerHolder {
        private static final SPManager INSTANCE = new SPManager();
    }

    public static final SPManager getInstance() {
        return InnerHolder.INSTANCE;
    }


    //运行的版本号
    private final String KEY_RUN_VERSION = "key_run_version";

    //保存版本号
    public void putRunVersion(long versionCode) {
        ZSPUtil.put(KEY_RUN_VERSION, versionCode);
    }

    //获取版本号
    public long getRunVersion() {
        // The 0L default is boxed as a Long, so the cast works when the key is absent; a value
        // stored under this key as another type would fail the cast.
        return (long) ZSPUtil.get(KEY_RUN_VERSION, 0L);
    }

    //是否同意隐私政策
    private final String IS_SHOWED_AGREE_PRIVACY = "is_showed_agree_privacy";

    //保存显示是否同意隐私政策
    public void putAgreePrivacy(boolean isShowed) {
        ZSPUtil.put(IS_SHOWED_AGREE_PRIVACY, isShowed);
    }

    //获取是否同意隐私政策
    public boolean getIsAgreePrivacy() {
        return (boolean) ZSPUtil.get(IS_SHOWED_AGREE_PRIVACY, false);
    }

}
