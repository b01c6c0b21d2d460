/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members the code calls.
 * The splash view is an "AD" placeholder with a skip button that fills its container: attached, it
 * reports onAdShowStart and SHOW_MILLIS later onAdShowEnd; the skip button reports onSkippedAd, a tap
 * on the ad onAdClicked.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class KsSplashScreenAd {

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowEnd();

        void onAdShowError(int code, String msg);

        void onAdShowStart();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();

        void onSkippedAd();
    }

    public static final long SHOW_MILLIS = 3000L;

    KsSplashScreenAd() {
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(Color.rgb(255, 87, 34));
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setTextSize(40);
        ad.setTextColor(Color.WHITE);
        view.addView(ad, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setPadding(24, 12, 24, 12);
        skip.setBackgroundColor(Color.argb(128, 0, 0, 0));
        skip.setTextColor(Color.WHITE);
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        boolean[] ended = {false, false};
        Runnable showEnd = () -> {
            if (!ended[0]) {
                ended[0] = true;
                listener.onAdShowEnd();
            }
        };
        ad.setOnClickListener(v -> listener.onAdClicked());
        skip.setOnClickListener(v -> {
            if (!ended[0]) {
                ended[0] = true;
                KsLoadManager.MAIN.removeCallbacks(showEnd);
                listener.onSkippedAd();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!ended[1]) {
                    ended[1] = true;
                    listener.onAdShowStart();
                    KsLoadManager.MAIN.postDelayed(showEnd, SHOW_MILLIS);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                KsLoadManager.MAIN.removeCallbacks(showEnd);
            }
        });
        return view;
    }
}
