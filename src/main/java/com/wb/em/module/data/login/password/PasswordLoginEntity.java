/*
 * Collects the account-and-password login form. Its field names double as the request parameter
 * names, and type is set by the caller and has no getter.
 */
package com.wb.em.module.data.login.password;

/**
 * 账号密码登录参数；字段名即 auth/login 的参数名
 */
public class PasswordLoginEntity {

    private String type;
    private String mobile;
    private String password;

    public void setType(String type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
