package com.mirinor.qb_lib.loader;

import android.app.Activity;

import com.mirinor.qb_lib.QbManagerHolder;
import com.mirinor.qb_lib.model.AdRequest;
import com.mirinor.qb_lib.model.ChannelSlot;

/**
 * Loads one ad type from one SDK; nextStep (null on the last channel) tries the next channel.
 */
public interface AdLoader {
    /**
     * A null nextStep marks the last channel, and failures then reach the caller's onFail.
     */
    void load(String costTime, String requestId, String positionId, Activity activity,
              ChannelSlot channelSlot, AdRequest adRequest, QbManagerHolder.NextStep nextStep);
}
