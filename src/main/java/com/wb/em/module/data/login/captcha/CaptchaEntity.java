/*
 * Holds an image captcha: the key sent back with the form and the address of the image.
 */
package com.wb.em.module.data.login.captcha;

/**
 * 图片验证码：key 随表单提交，img 为验证码图片地址
 */
public class CaptchaEntity {

    private String key;
    private String img;

    public String getKey() {
        return key;
    }

    public String getImg() {
        return img;
    }
}
