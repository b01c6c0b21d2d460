/*
 * Shows a grid of image results for a search, lets the user re-run the search from the toolbar,
 * and opens a tapped result in EmoticonShowActivity. initLoadMoreData fills paramMap from the
 * launch bundle and wires up the toolbar and the list. onSearch later rewrites the keyword entry
 * in that same map and triggers a refresh. The base page class reaches the map, adapter and
 * refresh layout through the overridden getters.
 */
package com.wb.em.module.ui.home.search.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.R;
import com.wb.em.base.activity.BasePageActivity;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ActivitySearchResultBinding;
import com.wb.em.divider.GridDividerItemDecoration;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.adapter.image.ImageAdapter;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.vm.home.search.result.SearchResultVM;
import com.wb.em.widget.SearchToolbar;

import java.util.HashMap;
import java.util.Map;

public class SearchResultActivity extends BasePageActivity<ActivitySearchResultBinding, SearchResultVM, ImageEntity> implements OnItemClickListener, SearchToolbar.OnSearchListener {

    /**
     * Query parameters kept for the activity's lifetime. "type" is set once from the launch
     * bundle, and "query[keyword]" is present only while a non-empty keyword is active.
     */
    private final Map<String, Object> paramMap = new HashMap<>();
    private ImageAdapter imageAdapter;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initLoadMoreData() {
        // "type" is stored even when the bundle lacks it, in which case Bundle.getString gives
        // null and null is stored.
        paramMap.put("type", getParamBundle().getString("type"));
        String keyWords = getParamBundle().getString("keywords");
        initToolbar(getVB().appSearchToolbar.searchToolbar, "");
        // A null or empty keyword leaves "query[keyword]" out, so the first load has no keyword
        // filter.
        if (!TextUtils.isEmpty(keyWords)) {
            paramMap.put("query[keyword]", keyWords);
        }
        getVB().appSearchToolbar.searchToolbar.setOnSearchListener(this);
        getVB().appSearchToolbar.searchToolbar.setSearchText(keyWords);
        // imageAdapter is assigned only inside initRecyclerView, so getAdapter returns null until
        // initLoadMoreData has run.
        initRecyclerView();
    }

    private void initRecyclerView() {
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(10, R.color.transparent);
        getVB().ryResult.addItemDecoration(decoration);
        imageAdapter = new ImageAdapter();
        getVB().ryResult.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getVB().refreshLayout;
    }

    @Override
    public BaseRecyclerAdapter<ImageEntity, ?> getAdapter() {
        return imageAdapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The clicked ImageEntity is passed as a Parcelable under "image" for the detail screen.
        bundle.putParcelable("image", imageAdapter.getData(position));
        getViewModel().startActivity(EmoticonShowActivity.class, bundle);
    }

    @Override
    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    @Override
    public void onSearch(View v, String keyword) {
        // An empty keyword removes the entry rather than storing an empty value, and both branches
        // call autoRefresh to reload with the updated map. For example, searching "cat" filters by
        // "cat"; clearing the box then drops the filter.
        if (TextUtils.isEmpty(keyword)) {
            paramMap.remove("query[keyword]");
            getVB().refreshLayout.autoRefresh();
        } else {
            paramMap.put("query[keyword]", keyword);
            getVB().refreshLayout.autoRefresh();
        }
    }
}
