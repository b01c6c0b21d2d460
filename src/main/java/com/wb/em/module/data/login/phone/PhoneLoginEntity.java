/*
 * Collects the phone-and-code login form. Its field names double as parameter names, and type is
 * set by the caller but never read back here.
 */
package com.wb.em.module.data.login.phone;

/**
 * 手机验证码登录参数；字段名即 auth/login 的参数名
 */
public class PhoneLoginEntity {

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
