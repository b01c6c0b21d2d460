/*
 * Supplies search results page by page. The exeLoadData override sends its params unchanged to
 * HomeService.search, hands the returned images to setNoLoadMoreData, and sends errors to
 * setError.
 */
package com.wb.em.module.vm.home.search.result;

import com.wb.em.base.vm.BasePageVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.HomeService;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.image.ImageEntity;

import java.util.Map;

public class SearchResultVM extends BasePageVM<ImageEntity> {

    @Override
    public void exeLoadData(Map<String, Object> params) {
        addDisposable(ApiByHttp.getInstance().initService(HomeService.class)
                .search(params)
                .compose(new SchedulerTransformer<>())
                .subscribe(this::setNoLoadMoreData, this::setError));
    }

}
