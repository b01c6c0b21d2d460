package com.mirinor.qb_lib.constant;

/**
 * The ad SDKs by the ids the server uses (QbManagerHolder.initSdks switches on the same ids).
 */
public enum SdkType {
    TYPE_CJS(1), TYPE_GDT(2), TYPE_KS(5), TYPE_GDT2(6);

    /**
     * A boxed Integer, so compare codes with equals.
     */
    private final Integer code;

    SdkType(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
