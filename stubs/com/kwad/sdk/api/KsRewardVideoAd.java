/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members the code calls.
 * Showing lays an "AD" placeholder over the activity: it reports onVideoPlayStart, VIDEO_MILLIS
 * later onVideoPlayEnd and onRewardVerify; a tap reports onAdClicked, its close onPageDismiss.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class KsRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onRewardVerify();

        void onVideoPlayEnd();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);
    }

    public static final long VIDEO_MILLIS = 3000L;

    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    /**
     * Always true in this stub, whereas the SDK's isAdEnable reports whether the loaded ad can
     * still be shown.
     */
    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The play config is ignored here, so its landscape and sound settings change nothing, unlike
     * the SDK, which plays the video as the config asks.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        FrameLayout player = new FrameLayout(activity);
        player.setBackgroundColor(Color.BLACK);
        player.setClickable(true);
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setTextSize(48);
        ad.setTextColor(Color.WHITE);
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        player.addView(ad, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 32, 32, 32);
        player.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        Runnable end = () -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
            }
        };
        close.setOnClickListener(v -> {
            KsLoadManager.MAIN.removeCallbacks(end);
            ((ViewGroup) player.getParent()).removeView(player);
            if (listener != null) {
                listener.onPageDismiss();
            }
        });
        activity.addContentView(player, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) {
            listener.onVideoPlayStart();
        }
        KsLoadManager.MAIN.postDelayed(end, VIDEO_MILLIS);
    }
}
