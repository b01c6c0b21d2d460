/*
 * Carries two strings, token and url, behind getters; nothing in this class sets them.
 */
package com.wb.em.base.entity;

/**
 * common/qiniu 的数据：七牛上传凭证和文件访问地址前缀
 */
public class QiniuTokenEntity {

    private String token;
    private String url;

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }
}
