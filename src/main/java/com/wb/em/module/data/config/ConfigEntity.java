/*
 * Holds three app configuration values as strings: whether WeChat login is shown, a login avatar,
 * and an image for the bottom of the daily task screen.
 */
package com.wb.em.module.data.config;

/**
 * description：配置项<br>
 */
public class ConfigEntity {

    /**
     * The flag is text, not a boolean, so callers must compare string values.
     */
    private String is_app_show_wechat_login;   // 微信登录是否显示
    private String login_avatar;               // 登录头像
    private String day_task_footer_image;      // 每日任务底部图片

    public String getIs_app_show_wechat_login() {
        return is_app_show_wechat_login;
    }

    /**
     * Stored as given; null is accepted.
     */
    public void setIs_app_show_wechat_login(String is_app_show_wechat_login) {
        this.is_app_show_wechat_login = is_app_show_wechat_login;
    }

    public String getLogin_avatar() {
        return login_avatar;
    }

    public void setLogin_avatar(String login_avatar) {
        this.login_avatar = login_avatar;
    }

    public String getDay_task_footer_image() {
        return day_task_footer_image;
    }

    public void setDay_task_footer_image(String day_task_footer_image) {
        this.day_task_footer_image = day_task_footer_image;
    }
}
