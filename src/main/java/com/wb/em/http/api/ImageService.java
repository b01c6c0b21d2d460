/*
 * Fetches an upload token entity from the backend with one parameterless GET, wrapped in
 * HttpResult.
 */
package com.wb.em.http.api;

import com.wb.em.base.entity.QiniuTokenEntity;
import com.wb.em.http.result.HttpResult;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface ImageService {

    @GET("common/qiniu")
    Observable<HttpResult<QiniuTokenEntity>> getQiniuToken();
}
