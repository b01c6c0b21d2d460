/*
 * Collects the reset-password form of phone, SMS code, captcha key and answer, and new password,
 * filled by the caller through the setters. The field names double as the request parameter names,
 * so renaming a field changes the parameter that is sent.
 */
package com.wb.em.module.data.login.forget;

/**
 * 找回密码参数；字段名即 user/reset_password 的参数名
 */
public class ForgetPasswordEntity {

    private String mobile;
    private String code;
    /**
     * captcha_key has only a setter; nothing in this class reads it back.
     */
    private String captcha_key;
    private String captcha_code;
    private String password;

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

    public void setCaptcha_key(String captcha_key) {
        this.captcha_key = captcha_key;
    }

    public String getCaptcha_code() {
        return captcha_code;
    }

    public void setCaptcha_code(String captcha_code) {
        this.captcha_code = captcha_code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
