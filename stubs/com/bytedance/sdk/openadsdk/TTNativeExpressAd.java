/*
 * Stand-in for Pangle/CSJ (com.bytedance.sdk.openadsdk, not served): only the members the app calls.
 * An express (banner, feed, draw feed, interaction) ad: render() answers onRenderSuccess and onAdShow
 * on the main thread with an "AD" placeholder view; tapping it reports onAdClicked, its "×" reports a
 * dislike choice, or closes the ad shown as an interaction dialog (onAdDismiss). With a video listener
 * its "video" plays while the view is on screen (pausing when it leaves) and ends VIDEO_MILLIS later.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoAdComplete();
    }

    public static final long VIDEO_MILLIS = 3000L;

    private final AdSlot slot;
    private final LinearLayout view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private boolean destroyed;
    private ExpressVideoAdListener videoListener;
    private boolean started;
    private boolean playing;
    private boolean ended;
    private final Runnable videoEnd = () -> {
        playing = false;
        ended = true;
        videoListener.onVideoAdComplete();
    };
    private Dialog dialog;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        float density = context.getResources().getDisplayMetrics().density;
        view = new LinearLayout(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(Color.rgb(63, 81, 181));
        view.setMinimumHeight((int) (slot.expressHeight * density));
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setTextSize(24);
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(view, 1);
            }
        });
        view.addView(ad, new LinearLayout.LayoutParams(0, -1, 1));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 0, 24, 0);
        close.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            } else if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "不感兴趣", false);
            }
        });
        view.addView(close, new LinearLayout.LayoutParams(-2, -2));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (videoListener == null || playing || ended) {
                    return;
                }
                if (started) {
                    videoListener.onVideoAdContinuePlay();
                } else {
                    started = true;
                    videoListener.onVideoAdStartPlay();
                }
                playing = true;
                TTAdNative.MAIN.postDelayed(videoEnd, VIDEO_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (playing) {
                    playing = false;
                    TTAdNative.MAIN.removeCallbacks(videoEnd);
                    videoListener.onVideoAdPaused();
                }
            }
        });
    }

    /** Renders on the main thread, so a listener set right after this call still hears it. */
    public void render() {
        TTAdNative.MAIN.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (videoListener != null) {
                videoListener.onVideoLoad();
            }
            listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            listener.onAdShow(view, 1);
        });
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        this.videoListener = listener;
    }

    public View getExpressAdView() {
        return view;
    }

    /** Shows the ad over the activity; its "×" closes it. */
    public void showInteractionExpressAd(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
        dialog.show();
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        dislike = null;
        playing = false;
        videoListener = null;
        TTAdNative.MAIN.removeCallbacks(videoEnd);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
