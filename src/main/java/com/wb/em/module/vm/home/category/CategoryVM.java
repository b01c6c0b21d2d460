/*
 * Pages image search results and loads category tags, both from HomeService. exeLoadData overrides
 * the BasePageVM hook: its params go straight to search and the image list goes to
 * setNoLoadMoreData, while loadCategoryTag fills categoryTagData separately. Failures of either
 * request go to setError.
 */
package com.wb.em.module.vm.home.category;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BasePageVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.HomeService;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.home.category.CategoryTagEntity;
import com.wb.em.module.data.image.ImageEntity;

import java.util.List;
import java.util.Map;

public class CategoryVM extends BasePageVM<ImageEntity> {

    public MediatorLiveData<List<CategoryTagEntity>> categoryTagData = new MediatorLiveData<>();

    @Override
    public void exeLoadData(Map<String, Object> params) {
        addDisposable(ApiByHttp.getInstance().initService(HomeService.class)
                .search(params)
                .compose(new SchedulerTransformer<>())
                .subscribe(this::setNoLoadMoreData, this::setError));
    }

    /**
     * Null or empty tag lists are dropped, so categoryTagData keeps its previous value; postValue
     * lets the result be published from any thread.
     */
    public void loadCategoryTag(String tag) {
        addDisposable(ApiByHttp.getInstance().initService(HomeService.class)
                .getCategoryTag(tag)
                .compose(new SchedulerTransformer<>())
                .subscribe(entityList -> {
                    if (entityList != null && entityList.size() > 0) categoryTagData.postValue(entityList);
                }, this::setError));
    }

}
