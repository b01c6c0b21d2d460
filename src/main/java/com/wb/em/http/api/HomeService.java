/*
 * Declares the home screen's data calls: banners, notices, search keywords, image categories and
 * lists, and music categories and tracks. All are GET requests whose results come wrapped in
 * HttpResult.
 */
package com.wb.em.http.api;

import com.wb.em.http.result.HttpResult;
import com.wb.em.module.data.home.BannerEntity;
import com.wb.em.module.data.home.HomeClassifyEntity;
import com.wb.em.module.data.home.HomeNoticeEntity;
import com.wb.em.module.data.home.category.CategoryTagEntity;
import com.wb.em.module.data.home.music.MusicEntity;
import com.wb.em.module.data.home.music.MusicTagEntity;
import com.wb.em.module.data.home.search.SearchKeyEntity;
import com.wb.em.module.data.image.ImageEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeService {

    @GET("slide/lists")
    Observable<HttpResult<List<BannerEntity>>> getHomeBannerData();

    @GET("image/cate")
    Observable<HttpResult<List<CategoryTagEntity>>> getCategoryTag(@Query("cate_id")String cate_id);

    /**
     * The search method below uses the same image/lists endpoint. This variant sends only type and
     * parses the items as HomeClassifyEntity.
     */
    @GET("image/lists")
    Observable<HttpResult<List<HomeClassifyEntity>>> getHomeCategoryData(@Query("type")String type);

    @GET("help/lists")
    Observable<HttpResult<List<HomeNoticeEntity>>> getHomeNotice();

    @GET("image/keys")
    Observable<HttpResult<List<SearchKeyEntity>>> getSearchKeyData();

    /**
     * cate_id selects the music category; the categories themselves come from getMusicTag.
     */
    @GET("music/lists")
    Observable<HttpResult<List<MusicEntity>>> getMusicList(@Query("cate_id") String cate_id);

    @GET("music/cate")
    Observable<HttpResult<List<MusicTagEntity>>> getMusicTag();

    /**
     * Same endpoint as getHomeCategoryData, but the caller supplies every query parameter and the
     * items parse as ImageEntity. Retrofit turns each map entry into a query pair and throws on a
     * null key or value.
     */
    @GET("image/lists")
    Observable<HttpResult<List<ImageEntity>>> search(@QueryMap Map<String, Object> params);
}
