/*
 * Loads the list of search keywords from HomeService into searchKeyData. The request passes the
 * shared loading LiveData to LoadingTransformer.
 */
package com.wb.em.module.vm.home.search;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.HomeService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.home.search.SearchKeyEntity;

import java.util.List;

public class SearchVM extends BaseVM {

    public MediatorLiveData<List<SearchKeyEntity>> searchKeyData = new MediatorLiveData<>();

    public void loadSearchKey() {
        addDisposable(ApiByHttp.getInstance().initService(HomeService.class)
                .getSearchKeyData()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(searchKeyEntities -> {
                    // A null or empty keyword list is not posted, so observers keep whatever list
                    // they last received. Errors go to setError instead.
                    if (searchKeyEntities != null && searchKeyEntities.size() > 0) searchKeyData.postValue(searchKeyEntities);
                }, this::setError));
    }

}
