/*
 * Declares the sign-in calls to the backend: captcha, phone code, login, registration and password
 * reset, each returning an HttpResult envelope. It also declares two WeChat OAuth calls that
 * return raw string maps. Those two work only through the Retrofit built by
 * ApiByHttp.initWxService, whose base URL is the WeChat API.
 */
package com.wb.em.http.api;

import com.wb.em.http.result.HttpResult;
import com.wb.em.module.data.login.captcha.CaptchaEntity;
import com.wb.em.module.data.login.register.RegisterResultEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LoginService {

    @GET("auth/get_captcha")
    Observable<HttpResult<CaptchaEntity>> getCaptcha();

    @FormUrlEncoded
    @POST("auth/code")
    Observable<HttpResult<Object>> getPhoneCode(@Field("phone") String phone);

    /**
     * Each FieldMap entry becomes a form field, and Retrofit throws on a null key or value.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Observable<HttpResult<Map<String, String>>> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("auth/register")
    Observable<HttpResult<RegisterResultEntity>> register(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/reset_password")
    Observable<HttpResult<Object>> forgetPassword(@FieldMap Map<String, Object> params);

    /**
     * The relative path resolves against the WeChat base URL, not the backend's.
     */
    @GET("sns/oauth2/access_token")
    Observable<Map<String, String>> getWxAccessToken(@QueryMap Map<String, Object> params);

    @GET("sns/userinfo")
    Observable<Map<String, String>> getUserInfo(@QueryMap Map<String, Object> params);

}
