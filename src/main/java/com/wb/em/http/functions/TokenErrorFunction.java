/*
 * Passes a string through unchanged, failing the stream with ServerException code 10010 when it is
 * null or empty.
 */
package com.wb.em.http.functions;

import android.text.TextUtils;

import com.wb.em.http.exception.ServerException;

import io.reactivex.rxjava3.functions.Function;

/**
 * func: Token验证失败重新登录
 */
public class TokenErrorFunction implements Function<String, String> {
    @Override
    public String apply(String s) throws Exception {
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(s)) {
            throw new ServerException(10010, "验证失效，请重新登录");
        }
        return s;
    }
}
