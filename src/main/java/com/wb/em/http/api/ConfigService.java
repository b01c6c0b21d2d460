/*
 * Declares the backend configuration calls: app config, withdrawal settings, and an agreement text
 * chosen by the type query parameter, each wrapped in HttpResult.
 */
package com.wb.em.http.api;

import com.wb.em.http.result.HttpResult;
import com.wb.em.module.data.config.ConfigEntity;
import com.wb.em.module.data.config.WithdrawConfigEntity;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigService {

    @GET("common/config")
    Observable<HttpResult<ConfigEntity>> getAppConfig();

    @GET("withdraw/before")
    Observable<HttpResult<WithdrawConfigEntity>> getWithdrawConfig();

    @GET("common/xieyi")
    Observable<HttpResult<String>> getAgree(@Query("type") String type);

}
