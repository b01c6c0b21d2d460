package com.mirinor.qb_lib;

import com.mirinor.qb_lib.model.AdRequest;

import java.util.List;

/**
 * The delayed start of a splash load, run 600 ms later on the main thread, from channel index 0.
 * It reuses the callback's requestId, positionId and activity so reports stay tied to the original
 * request.
 */
class SplashRetryTask implements Runnable {
    final SplashPositionCallback callback;
    final List channels;
    final String costTime;
    final AdRequest request;

    SplashRetryTask(SplashPositionCallback callback, List channels, String costTime, AdRequest r) {
        this.callback = callback;
        this.channels = channels;
        this.costTime = costTime;
        this.request = r;
    }

    @Override
    public void run() {
        // costTime was measured before the 600 ms wait and does not include it.
        QbManagerHolder.tryChannel(0, channels, costTime, callback.requestId, callback.positionId, callback.activity, request);
    }
}
