/*
 * Turns a failure into a user-facing message and can show it as a long toast. Server refusals keep
 * their own message, HTTP errors show the status code, and IO failures get a fixed network
 * message.
 */
package com.wb.em.util;

import com.wb.em.http.exception.ServerException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 错误信息
 */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** A failure to reach the server (no connection, timeout), as opposed to a refusal. */
    public static boolean isNetworkError(Throwable throwable) {
        return throwable instanceof IOException;
    }

    public static String getErrorMessage(Throwable throwable) {
        if (throwable instanceof ServerException) {
            return throwable.getMessage();
        }
        if (throwable instanceof HttpException) {
            return "服务器错误(" + ((HttpException) throwable).code() + ")";
        }
        if (isNetworkError(throwable)) {
            return "网络连接失败，请检查网络";
        }
        // Any other throwable shows its own message, with String.valueOf turning a null message
        // into "null". A null throwable gives an empty string.
        return throwable == null ? "" : String.valueOf(throwable.getMessage());
    }

    public static void showErrorToast(Throwable throwable) {
        ToastUtil.showLongToast(ApplicationUtil.getInstance().getApplicationContext(), getErrorMessage(throwable));
    }
}
