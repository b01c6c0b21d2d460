package com.mirinor.qb_lib.model;

import android.app.Activity;

import com.mirinor.mob.utils.ValueUtils;
import com.mirinor.qb_lib.constant.AdType;
import com.mirinor.qb_lib.util.SdkInitChecker;

/**
 * One channel (SDK + its slot id) of a position, in the server's order.
 * The limit record is "windowStartMillis_remaining"; remaining -1 means no limit.
 */
public class ChannelSlot {
    private Integer sdkId;
    private AdType type;
    private int callbackPriority;
    private int renderMethod;
    private boolean callbackEnabled;
    private String slotId = "";
    private String limitRecord = SdkInitChecker.NO_LIMIT;

    public Integer getSdkId() {
        return sdkId;
    }

    public void setSdkId(Integer sdkId) {
        this.sdkId = sdkId;
    }

    public AdType getType() {
        return type;
    }

    public void setAdType(AdType type) {
        this.type = type;
    }

    public int getCallbackPriority() {
        return callbackPriority;
    }

    public void setCallbackPriority(int callbackPriority) {
        this.callbackPriority = callbackPriority;
    }

    public void setRenderMethod(int renderMethod) {
        this.renderMethod = renderMethod;
    }

    public boolean isCallbackEnabled() {
        return callbackEnabled;
    }

    public void setCallbackSwitch(boolean callbackSwitch) {
        this.callbackEnabled = callbackSwitch;
    }

    /** The SDK's own slot id, sent by the server as "positionId". */
    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getLimitRecord() {
        return limitRecord;
    }

    public void setLimitRecord(String limitRecord) {
        this.limitRecord = limitRecord;
    }

    /**
     * consume false: sets the server's limit of count requests per periodMs (count 0 = none,
     * periodMs 0 = the window never restarts), starting a new window when the old one is over.
     * consume true: uses count requests of the current window. The record is saved per SDK and
     * ad type.
     */
    public void applyLimit(Activity activity, int count, long periodMs, boolean consume) {
        // A record without "_" splits into one part, so remaining falls back to -1 (no limit). An
        // unparsable start falls back to 0.
        String[] parts = limitRecord.split("_");
        long start = ValueUtils.getLong(parts[0], 0L);
        int left = parts.length > 1 ? ValueUtils.getInt(parts[1], -1) : -1;
        long now = System.currentTimeMillis();
        if (consume) {
            // Only a positive remaining is lowered, and never below 0, so -1 stays unlimited and 0
            // stays used up. Example: 3 left and count 2 gives 1; count 5 gives 0.
            if (left > 0) {
                left = Math.max(0, left - count);
            }
        } else if (count <= 0) {
            start = 0L;
            left = -1;
        } else if (left < 0 || (periodMs > 0 && now - start >= periodMs)) {
            start = now;
            left = count;
        } else {
            // Inside a running window, a smaller server count lowers remaining at once, but a
            // larger one never raises it.
            left = Math.min(left, count);
        }
        limitRecord = start + "_" + left;
        // sdkId is unboxed and type's code is read here, so both must be set before this call.
        SdkInitChecker.saveLimitRecord(activity.getApplicationContext(), sdkId, type.getCode(), limitRecord);
    }
}
