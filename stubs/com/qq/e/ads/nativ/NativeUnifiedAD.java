/*
 * Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): only the members the code calls.
 * loadData answers on the main thread with as many ads as asked for, or onNoAD for a position id that
 * is not a number. An ad bound to a container reports onADExposed once the container is on screen and
 * onADClicked for a tap on a click view; its media view shows an "AD" placeholder "video" that, with
 * the ALWAYS auto play policy, reports loaded and start, and VIDEO_MILLIS later completed.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {

    public static final long VIDEO_MILLIS = 3000L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        // The real SDK may answer with fewer ads than count; this stub always gives exactly count.
        MAIN.post(() -> {
            if (!posId.matches("[0-9]+")) {
                listener.onNoAD(new AdError(5004, "没有广告"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new Ad());
            }
            listener.onADLoaded(ads);
        });
    }

    private static final class Ad implements NativeUnifiedADData {
        private NativeADEventListener eventListener;
        private boolean destroyed;

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            this.eventListener = listener;
        }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
            // This fires on the next frame whether or not the ad is visible; the real SDK waits
            // for exposure conditions.
            container.post(() -> {
                if (!destroyed && eventListener != null) {
                    eventListener.onADExposed();
                }
            });
            // logoParams is ignored here, unlike the real SDK, which places its logo with them.
            for (View clickView : clickViews) {
                clickView.setOnClickListener(v -> {
                    if (!destroyed && eventListener != null) {
                        eventListener.onADClicked();
                    }
                });
            }
        }

        @Override
        public void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener) {
            TextView video = new TextView(mediaView.getContext());
            video.setText("AD");
            video.setTextSize(24);
            video.setTextColor(Color.WHITE);
            video.setBackgroundColor(Color.rgb(0, 150, 136));
            video.setGravity(Gravity.CENTER);
            mediaView.removeAllViews();
            mediaView.addView(video, new FrameLayout.LayoutParams(-1, -1));
            if (videoOption.getAutoPlayPolicy() == VideoOption.AutoPlayPolicy.ALWAYS) {
                MAIN.post(() -> {
                    listener.onVideoLoaded((int) (VIDEO_MILLIS / 1000));
                    listener.onVideoStart();
                });
                MAIN.postDelayed(() -> {
                    if (!destroyed) {
                        listener.onVideoCompleted();
                    }
                }, VIDEO_MILLIS);
            }
        }

        @Override
        public void destroy() {
            destroyed = true;
            eventListener = null;
        }
    }
}
