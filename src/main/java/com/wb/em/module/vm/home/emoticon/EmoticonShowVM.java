/*
 * Backs an emoticon screen in three parts. At construction it seeds searchClickData with a type of
 * "search". loadRecommend calls HomeService.search with type "recommend" and passes the shared
 * loading LiveData to LoadingTransformer. onImageClick opens ImagePreviewActivity for a tapped
 * image. Errors go to setError.
 */
package com.wb.em.module.vm.home.emoticon;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.HomeService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.home.search.SearchClickEntity;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.image.ImagePreviewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmoticonShowVM extends BaseVM {

    public MediatorLiveData<List<ImageEntity>> recommendData = new MediatorLiveData<>();
    public MediatorLiveData<SearchClickEntity> searchClickData = new MediatorLiveData<>();

    /**
     * The seeded entity is posted rather than set, so observers receive it only after it is
     * dispatched on the main thread.
     */
    public EmoticonShowVM() {
        SearchClickEntity entity = new SearchClickEntity();
        entity.setType("search");
        searchClickData.postValue(entity);
    }

    public void loadRecommend() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "recommend");
        addDisposable(ApiByHttp.getInstance().initService(HomeService.class)
                .search(map)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(entityList -> {
                    // A null or empty result leaves recommendData unchanged, so observers keep the
                    // last list they received.
                    if (entityList != null && entityList.size() > 0) recommendData.postValue(entityList);
                }, this::setError));
    }

    /**
     * The tapped url is handed to ImagePreviewActivity in a Bundle under the "url" key.
     */
    public void onImageClick(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        startActivity(ImagePreviewActivity.class, bundle);
    }

}
