/*
 * Attaches the token stored in MMKV under the key tokenKey as an Authorization header on each
 * outgoing OkHttp request. Requests go down the chain without the header when no token is stored.
 * The token is read again on every call, and the request URL is logged through LogcatUtil first.
 */
package com.wb.em.http.interceptor;

import android.text.TextUtils;

import com.wb.em.util.LogcatUtil;
import com.wb.em.util.MMKVUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @desc token拦截器
 */
public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        Request.Builder requestBuilder = request.newBuilder()
                .method(method, request.body());

        LogcatUtil.i("requestParam","url="+request.url().newBuilder().build().toString());
        String token = MMKVUtil.getInstance().decodeString("tokenKey", "");
        // A missing key yields the default empty string, so it follows the same path as an empty
        // token.
        if (TextUtils.isEmpty(token)){
            return chain.proceed(requestBuilder.build());
        }
        LogcatUtil.i("requestToken","token attached");
        // header() replaces any Authorization value already on the request; this path rebuilds
        // from chain.request(), so requestBuilder is used only when there is no token.
        return chain.proceed(chain.request().newBuilder()
                .method(method, request.body())
                .header("Authorization", token)
                .build());
    }
}
