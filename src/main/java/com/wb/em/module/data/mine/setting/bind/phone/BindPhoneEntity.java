/*
 * Collects the bind-phone form of phone number and SMS code. Its field names double as parameter
 * names, and type is set by the caller with no getter.
 */
package com.wb.em.module.data.mine.setting.bind.phone;

/**
 * 绑定手机参数；字段名即 user/bind 的参数名
 */
public class BindPhoneEntity {

    private String type;
    private String mobile;
    private String code;

    public void setType(String type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
