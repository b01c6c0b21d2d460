/*
 * Holds one SDK's settings, filled through its setters and read back through its getters, with no
 * checks on any value.
 */
package com.mirinor.qb_lib.bean;

/**
 * One ad SDK of the app as the server configures it (appThirdMap entry).
 */
public class SdkInfo {
    /**
     * This is a boxed Integer, so it reads back null until set. Compare it with SdkType codes
     * using equals, because those codes are Integer too.
     */
    private Integer sdkId;
    private String thirdPlatformId;
    /**
     * This defaults to false, so isEnabled returns false until setEnabled(true) is called.
     */
    private boolean enabled;
    private int useBundle;
    private String bundleId;

    public Integer getSdkId() {
        return sdkId;
    }

    public void setSdkId(Integer sdkId) {
        this.sdkId = sdkId;
    }

    public String getThirdPlatformId() {
        return thirdPlatformId;
    }

    public void setThirdPlatformId(String thirdPlatformId) {
        this.thirdPlatformId = thirdPlatformId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getUseBundle() {
        return useBundle;
    }

    public void setUseBundle(int useBundle) {
        this.useBundle = useBundle;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }
}
