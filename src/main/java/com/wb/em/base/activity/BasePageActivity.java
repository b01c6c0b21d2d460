/*
 * Connects a BasePageVM to a SmartRefreshLayout, a LoadSir state overlay and a
 * BaseRecyclerAdapter. The view model publishes a full list on refresh, a page to append on
 * load-more, and load states; this activity turns them into adapter updates, refresh-layout
 * finishes and state views. initVMData registers listeners on getRefreshLayout(), so the layout
 * must already exist, and it ends with initLoadMoreData and then firstLoadData. Every request
 * calls params() again, so a getParamMap that builds a new map each time gives each request its
 * current values.
 */
package com.wb.em.base.activity;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.base.vm.BasePageVM;
import com.wb.em.loadsir.EmptyCallback;
import com.wb.em.loadsir.LoadingCallback;
import com.wb.em.loadsir.NetErrorCallback;
import com.wb.em.loadsir.SerErrorCallback;
import com.wb.em.util.ErrorUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity of a paged list (the activity form of BasePageFragment)
 */
public abstract class BasePageActivity<VB extends ViewDataBinding, VM extends BasePageVM<T>, T>
        extends BaseVMActivity<VB, VM> implements OnRefreshListener, OnLoadMoreListener {

    private LoadService loadService;

    @Override
    public void initVMData() {
        getRefreshLayout().setOnRefreshListener(this);
        getRefreshLayout().setOnLoadMoreListener(this);
        // Tapping a state view such as empty or error refreshes with the current params.
        loadService = LoadSir.getDefault().register(getRefreshLayout(), v -> getViewModel().refresh(params()));

        getViewModel().getRefreshLiveData().observe(this, result -> {
            if (getAdapter() != null) {
                // A refresh replaces the adapter's data; with no adapter the result is dropped.
                getAdapter().initDatas(result);
                getAdapter().notifyDataSetChanged();
            }
        });

        getViewModel().getPageLiveData().observe(this, result -> {
            if (getAdapter() != null) {
                // A load-more page is appended to the current data.
                getAdapter().addDatas(result);
                getAdapter().notifyDataSetChanged();
            }
        });

        getViewModel().getLoadMoreStateLiveData().observe(this, loadMoreState -> {
            switch (loadMoreState) {
                case STATE_REFRESH_FINISH:
                    getRefreshLayout().finishRefresh();
                    break;
                case STATE_PAGE_LOAD_FINISH:
                    getRefreshLayout().finishLoadMore();
                    break;
                case STATE_NO_MORE_DATA:
                    // Stops the footer from loading further until STATE_LOAD_START resets the
                    // flag.
                    getRefreshLayout().setNoMoreData(true);
                    break;
                case STATE_LOAD_START:
                    // A new load clears the no-more flag, so paging works again after a refresh.
                    getRefreshLayout().setNoMoreData(false);
                    loadService.showCallback(LoadingCallback.class);
                    break;
                case STATE_LOAD_SUCCESS:
                    loadService.showSuccess();
                    break;
                case STATE_NO_DATA:
                    loadService.showCallback(EmptyCallback.class);
                    break;
                case STATE_LOAD_FAIL:
                    // The error LiveData is read at the moment the fail state arrives, so the view
                    // model must set the error before it posts STATE_LOAD_FAIL.
                    if (ErrorUtil.isNetworkError(getViewModel().getErrorLiveData().getValue())) {
                        loadService.showCallback(NetErrorCallback.class);
                    } else {
                        loadService.showCallback(SerErrorCallback.class);
                    }
                    break;
            }
        });
        // Whatever the subclass sets up here is already in place when the first load starts.
        initLoadMoreData();
        getViewModel().firstLoadData(params());
    }

    private Map<String, Object> params() {
        Map<String, Object> params = getParamMap();
        // A null map becomes an empty one, so the view model never receives null.
        return params == null ? new HashMap<>() : params;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getViewModel().refresh(params());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getViewModel().loadMore(params());
    }

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract void initLoadMoreData();

    public abstract BaseRecyclerAdapter<T, ?> getAdapter();

    public Map<String, Object> getParamMap() {
        // The default null means requests carry no parameters.
        return null;
    }
}
