/*
 * Ad kinds with numeric codes; ChannelSlot.applyLimit saves limit records under these codes.
 */
package com.mirinor.qb_lib.constant;

public enum AdType {
    TYPE_splash(1), TYPE_interaction(2), TYPE_banner(3), TYPE_Feed(4), TYPE_drawFeed(5), TYPE_rewardVideo(6), TYPE_native(7);

    private final int code;

    AdType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
