/*
 * Declares the account-area calls: profile, points and balance records, profile edits, sign-in,
 * conversion of points to cash, statistics, team and invitations, daily tasks, ad completion,
 * withdrawal and account binding. Paged records arrive as LoadMoreEntity inside HttpResult. Edits
 * and actions declare HttpResult<Object>, which leaves their payload untyped.
 */
package com.wb.em.http.api;

import com.wb.em.http.result.HttpResult;
import com.wb.em.http.result.LoadMoreEntity;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.data.mine.income.IncomeNumEntity;
import com.wb.em.module.data.mine.income.IncomeRecordEntity;
import com.wb.em.module.data.mine.sign.SignEntity;
import com.wb.em.module.data.mine.task.DayTaskEntity;
import com.wb.em.module.data.mine.team.InvitationRecordEntity;
import com.wb.em.module.data.mine.team.TeamEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MineService {

    @GET("user/info")
    Observable<HttpResult<UserEntity>> getUserData();

    /**
     * params carries the query pairs for this list, for example paging values; the result is a
     * page wrapper of records.
     */
    @GET("integral/lists")
    Observable<HttpResult<LoadMoreEntity<IncomeRecordEntity>>> getIntegralRecordData(@QueryMap Map<String, Object> params);

    /**
     * Takes the same query-map form as the integral list and returns the same page type, but from
     * the balance log endpoint.
     */
    @GET("withdraw/balance_log")
    Observable<HttpResult<LoadMoreEntity<IncomeRecordEntity>>> getIncomeRecordData(@QueryMap Map<String, Object> params);

    /**
     * editHeader, editUserInfo and editPassword all post to user/set_info and differ only in name.
     * The fields in the caller's map decide what changes.
     */
    @FormUrlEncoded
    @POST("user/set_info")
    Observable<HttpResult<Object>> editHeader(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/set_info")
    Observable<HttpResult<Object>> editUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/set_info")
    Observable<HttpResult<Object>> editPassword(@FieldMap Map<String, Object> params);

    @GET("sign/to")
    Observable<HttpResult<Object>> signIn();

    /**
     * The int is sent as the month query parameter; its range is not checked here.
     */
    @GET("sign/calendar")
    Observable<HttpResult<List<SignEntity>>> getSignData(@Query("month") int month);

    @GET("sign/count")
    Observable<HttpResult<Map<String, String>>> getSignCount();

    @GET("integral/to_balance_before")
    Observable<HttpResult<String>> getServiceCharge();

    /**
     * The amount is sent as a string form field named number.
     */
    @FormUrlEncoded
    @POST("integral/to_balance")
    Observable<HttpResult<Object>> convertCash(@Field("number") String number);

    @GET("user/my_statistics")
    Observable<HttpResult<IncomeNumEntity>> getIncomeNum();

    @GET("team/view_data")
    Observable<HttpResult<TeamEntity>> getTeamData();

    @GET("team/lists")
    Observable<HttpResult<List<InvitationRecordEntity>>> getInvitationRecordData();

    @GET("task/lists")
    Observable<HttpResult<List<DayTaskEntity>>> getDayTask();

    @GET("adv/after")
    Observable<HttpResult<Object>> getAdvFinish();

    /**
     * Form fields come from the caller's map; as with every FieldMap here, null keys or values
     * make Retrofit throw.
     */
    @FormUrlEncoded
    @POST("withdraw/submit")
    Observable<HttpResult<Object>> withdraw(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/bind")
    Observable<HttpResult<Object>> userBind(@FieldMap Map<String, Object> params);
}
