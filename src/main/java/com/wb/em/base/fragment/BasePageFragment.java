/*
 * Ties a paged list view model to a SmartRefreshLayout, a LoadSir status overlay and a recycler
 * adapter. initVMData, called from the parent's initData, registers this fragment as the refresh
 * and load-more listener and wraps the refresh layout in a LoadService whose reload action reruns
 * refresh. It then subscribes to the view model's full-list, page and load-state streams.
 * Refreshed data goes through initDatas, page data through addDatas, and each load state either
 * ends an animation, toggles the no-more-data footer, or switches the overlay between loading,
 * content, empty, network-error and server-error views. Every request passes getParamMap, with
 * null turned into an empty map.
 */
package com.wb.em.base.fragment;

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
 * Base Fragment
 */
public abstract class BasePageFragment<VB extends ViewDataBinding, VM extends BasePageVM<T>, T>
        extends BaseVMFragment<VB, VM> implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Assigned in initVMData before the state observer is attached, since that observer
     * dereferences it.
     */
    private LoadService loadService;

    @Override
    public void initVMData() {
        getRefreshLayout().setOnRefreshListener(this);
        getRefreshLayout().setOnLoadMoreListener(this);
        // register wraps the refresh layout so status views can replace it; the lambda runs when a
        // status view asks to reload and requests through refresh.
        loadService = LoadSir.getDefault().register(getRefreshLayout(), v -> {
            Map<String, Object> params = getParamMap();
            if (params == null) {
                params = new HashMap<>();
            }
            getViewModel().refresh(params);
        });

        getViewModel().getRefreshLiveData().observe(this, result -> {
            // Skipped if the subclass has no adapter yet, so results arriving then are dropped
            // rather than queued.
            if (getAdapter() != null) {
                getAdapter().initDatas(result);
                getAdapter().notifyDataSetChanged();
            }
        });

        getViewModel().getPageLiveData().observe(this, result -> {
            if (getAdapter() != null) {
                getAdapter().addDatas(result);
                getAdapter().notifyDataSetChanged();
            }
        });

        getViewModel().getLoadMoreStateLiveData().observe(this, loadMoreState -> {
            switch (loadMoreState) {
                case STATE_REFRESH_FINISH:
                    //刷新结束
                    getRefreshLayout().finishRefresh();
                    break;
                case STATE_PAGE_LOAD_FINISH:
                    //加载更多结束
                    getRefreshLayout().finishLoadMore();
                    break;
                case STATE_NO_MORE_DATA:
                    //没有更多数据
                    getRefreshLayout().setNoMoreData(true);
                    break;
                case STATE_LOAD_START:
                    //开始加载
                    getRefreshLayout().setNoMoreData(false);
                    loadService.showCallback(LoadingCallback.class);
                    break;
                case STATE_LOAD_SUCCESS:
                    //加载成功
                    loadService.showSuccess();
                    break;
                case STATE_NO_DATA:
                    //无数据
                    loadService.showCallback(EmptyCallback.class);
                    break;
                // The error is read from the error LiveData's current value, so the view model
                // must set it before posting STATE_LOAD_FAIL.
                case STATE_LOAD_FAIL:
                    //加载失败
                    if (ErrorUtil.isNetworkError(getViewModel().getErrorLiveData().getValue())) {
                        //网络错误显示重试
                        loadService.showCallback(NetErrorCallback.class);
                    } else {
                        //服务器错误显示错误
                        loadService.showCallback(SerErrorCallback.class);
                    }
                    break;
            }

        });
        // Called after all observers are attached and before the first request, so subclass setup
        // runs ahead of any data.
        initLoadMoreData();

        // When a subclass returns false here, nothing loads until a pull-to-refresh, a reload tap
        // or an explicit call.
        if (isFirstLoadData()) {
            Map<String, Object> params = getParamMap();
            if (params == null) {
                params = new HashMap<>();
            }
            getViewModel().firstLoadData(params);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh and load-more apply the same null-to-empty rule, so the view model never
        // receives null params.
        Map<String, Object> params = getParamMap();
        if (params == null) {
            params = new HashMap<>();
        }
        getViewModel().refresh(params);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Map<String, Object> params = getParamMap();
        if (params == null) {
            params = new HashMap<>();
        }
        getViewModel().loadMore(params);
    }

    /**
     * is first load data
     *
     * @return
     */
    public boolean isFirstLoadData() {
        return true;
    }


    /**
     * getRefreshLayout
     *
     * @return smart RefreshLayout
     */
    public abstract SmartRefreshLayout getRefreshLayout();

    /**
     * init LoadMoreData
     */
    public abstract void initLoadMoreData();


    /**
     * get Adapter
     *
     * @return data adapter
     */
    public abstract BaseRecyclerAdapter<T, ?> getAdapter();

    /**
     * get param , default null
     *
     * @return
     */
    public Map<String, Object> getParamMap() {
        // Null means no extra parameters; every caller substitutes a new empty HashMap.
        return null;
    }

}
