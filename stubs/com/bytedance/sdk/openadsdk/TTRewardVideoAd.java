/*
 * Stand-in for Pangle/CSJ (com.bytedance.sdk.openadsdk, not served): only the members the app calls.
 * Showing starts Stub_Standard_Portrait_Activity, which plays the "video" and calls the report*
 * methods below; they forward to the interaction listener set at that moment.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;

public final class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    private final AdSlot slot;
    private RewardAdInteractionListener listener;
    private boolean completed;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        Stub_Standard_Portrait_Activity.start(activity, this);
    }

    public void reportShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void reportBarClick() {
        if (listener != null) {
            listener.onAdVideoBarClick();
        }
    }

    public void reportComplete() {
        completed = true;
        if (listener != null) {
            listener.onVideoComplete();
            listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, "");
        }
    }

    /** A close before the video ended counts as a skip. */
    public void reportClose() {
        if (listener != null) {
            if (!completed) {
                listener.onSkippedVideo();
            }
            listener.onAdClose();
        }
    }
}
