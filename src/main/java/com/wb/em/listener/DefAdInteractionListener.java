package com.wb.em.listener;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * @desc 开屏广告交互回调（默认）
 */
public class DefAdInteractionListener implements TTSplashAd.AdInteractionListener {
    /**
     * No-op implementation, so callers can override only the callbacks they need.
     */
    @Override
    public void onAdSkip() {

    }

    /**
     * Left empty like onAdSkip, so a timeout does nothing unless a subclass overrides it.
     */
    @Override
    public void onAdTimeOver() {

    }
}
