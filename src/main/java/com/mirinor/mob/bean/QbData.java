package com.mirinor.mob.bean;

/**
 * A loaded ad kept for a later show; data is the SDK's ad object.
 */
public class QbData {
    /**
     * Object, so the cache can hold any SDK's ad. playRewardVideo plays only a KsRewardVideoAd.
     */
    public Object data;
}
