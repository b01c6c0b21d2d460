/*
 * Uploads one multipart part to the backend; the HttpResult payload is a string.
 */
package com.wb.em.http.api;

import com.wb.em.http.result.HttpResult;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadService {

    @POST("common/upload")
    @Multipart
    Observable<HttpResult<String>> uploadFile(@Part MultipartBody.Part body);
}
