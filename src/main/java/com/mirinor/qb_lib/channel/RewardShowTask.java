/*
 * Shows an already loaded reward video on the listener's activity with AdLoaderFactory.playConfig,
 * which is read when the task runs, so it reflects the orientation set by the most recent load.
 */
package com.mirinor.qb_lib.channel;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.mirinor.qb_lib.loader.AdLoaderFactory;

class RewardShowTask implements Runnable {

    final RewardVideoLoadListener listener;
    final KsRewardVideoAd ad;

    RewardShowTask(RewardVideoLoadListener listener, KsRewardVideoAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.showRewardVideoAd(listener.activity, AdLoaderFactory.playConfig);
    }
}
