/*
 * Declares the sharing and referral calls: share data, looking up a user by invitation code, and
 * setting the recommender code, all wrapped in HttpResult.
 */
package com.wb.em.http.api;

import com.wb.em.http.result.HttpResult;
import com.wb.em.module.data.share.ShareEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ShareService {

    @GET("user/share")
    Observable<HttpResult<ShareEntity>> getShareData();

    /**
     * The map's entries go into the query string, and the user data comes back as an untyped
     * string map.
     */
    @GET("user/get_info_by_invitation_code")
    Observable<HttpResult<Map<String, String>>> getUserInfo(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/set_recommender_code")
    Observable<HttpResult<Object>> setRecommenderCode(@FieldMap Map<String, Object> params);

}
