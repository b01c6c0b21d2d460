/*
 * Drives a paged list through one page counter: firstLoadData and refresh reset it to 1, loadMore
 * advances it, and every path writes it into the caller's params map under "page" before the
 * abstract exeLoadData runs the request. Answers come back through setResultData or
 * setNoLoadMoreData, and postPage sends page 1 to the refresh data and later pages to the page
 * data, then emits state events. On failure setError steps the counter back, so the next loadMore
 * asks for the failed page again.
 */
package com.wb.em.base.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wb.em.base.entity.LoadMoreState;
import com.wb.em.http.result.HttpResult;
import com.wb.em.http.result.LoadMoreEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ViewModel of a paged list: keeps the page number in the request map, loads through
 * exeLoadData, and posts page 1 to the refresh data and later pages to the page data.
 */
public abstract class BasePageVM<T> extends BaseVM {

    private final MutableLiveData<List<T>> refreshLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<T>> pageLiveData = new MutableLiveData<>();
    private final MutableLiveData<LoadMoreState> loadMoreStateLiveData = new MutableLiveData<>();
    /**
     * Page of the last request sent; postPage and setError read it to tell a refresh from a later
     * page.
     */
    private int page = 1;

    public LiveData<List<T>> getRefreshLiveData() {
        return refreshLiveData;
    }

    public LiveData<List<T>> getPageLiveData() {
        return pageLiveData;
    }

    public LiveData<LoadMoreState> getLoadMoreStateLiveData() {
        return loadMoreStateLiveData;
    }

    public void firstLoadData(Map<String, Object> params) {
        emit(loadMoreStateLiveData, LoadMoreState.STATE_LOAD_START);
        refresh(params);
    }

    public void refresh(Map<String, Object> params) {
        page = 1;
        load(params);
    }

    public void loadMore(Map<String, Object> params) {
        // Advanced before the request rather than after the answer; a failure undoes it, e.g.
        // loading page 3 fails and the counter returns to 2.
        page++;
        load(params);
    }

    private void load(Map<String, Object> params) {
        params.put("page", page);
        exeLoadData(params);
    }

    public abstract void exeLoadData(Map<String, Object> params);

    /** A whole list in one answer: shown as the only page. */
    public void setNoLoadMoreData(List<T> list) {
        // A null list becomes empty, so on page 1 it reports STATE_NO_DATA, and STATE_NO_MORE_DATA
        // always follows.
        postPage(list == null ? new ArrayList<>() : list, true);
    }

    /** One page of a paged answer. */
    public void setResultData(HttpResult<LoadMoreEntity<T>> result) {
        if (!result.isRequestSuccess()) {
            setError(new com.wb.em.http.exception.ServerException(result.errorCode(), result.errorMsg()));
            return;
        }
        LoadMoreEntity<T> entity = result.data();
        List<T> list = entity == null || entity.getData() == null ? new ArrayList<>() : entity.getData();
        // Last page when there is no entity or its current page has reached the last one, e.g.
        // current 3 with last 3.
        postPage(list, entity == null || entity.getCurrentPage() >= entity.getLastPage());
    }

    private void postPage(List<T> list, boolean lastPage) {
        if (page == 1) {
            emit(refreshLiveData, list);
            emit(loadMoreStateLiveData, LoadMoreState.STATE_REFRESH_FINISH);
        } else {
            emit(pageLiveData, list);
            emit(loadMoreStateLiveData, LoadMoreState.STATE_PAGE_LOAD_FINISH);
        }
        // Only an empty first page counts as no data; an empty later page still reports
        // STATE_LOAD_SUCCESS.
        if (page == 1 && list.isEmpty()) {
            emit(loadMoreStateLiveData, LoadMoreState.STATE_NO_DATA);
        } else {
            emit(loadMoreStateLiveData, LoadMoreState.STATE_LOAD_SUCCESS);
        }
        if (lastPage) {
            emit(loadMoreStateLiveData, LoadMoreState.STATE_NO_MORE_DATA);
        }
    }

    @Override
    public void setError(Throwable throwable) {
        super.setError(throwable);
        // Kept at 1 or above, so a failed refresh stays on page 1.
        if (page > 1) {
            page--;
        }
        // STATE_REFRESH_FINISH comes before STATE_LOAD_FAIL even when a later page failed.
        emit(loadMoreStateLiveData, LoadMoreState.STATE_REFRESH_FINISH);
        emit(loadMoreStateLiveData, LoadMoreState.STATE_LOAD_FAIL);
    }
}
