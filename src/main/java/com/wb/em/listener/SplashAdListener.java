/*
 * Three splash ad callbacks: skip, failure with an int code and message, and dismiss.
 */
package com.wb.em.listener;

/**
 * @desc 开屏广告回调
 */
public interface SplashAdListener {
    void onAdSkip();
    void onAdFail(int errorCode, String errorMsg);
    void onDismiss();
}
