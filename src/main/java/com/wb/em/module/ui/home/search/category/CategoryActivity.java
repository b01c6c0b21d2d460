/*
 * Shows a paged image grid for the category whose id arrives under "id" in the launch bundle, with
 * a row of sub-category tags and a keyword search. The BasePageActivity overrides hand the base
 * class its refresh layout, adapter and query map. paramMap is the shared filter state: checking a
 * tag sets a sub-category id, unchecking removes it, and a search sets a keyword. Each filter
 * change calls autoRefresh to reload the list, and tapping an image opens EmoticonShowActivity
 * with that image.
 */
package com.wb.em.module.ui.home.search.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wb.em.R;
import com.wb.em.base.activity.BasePageActivity;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ActivityCategoryBinding;
import com.wb.em.divider.GridDividerItemDecoration;
import com.wb.em.divider.LinearHorizontalDividerItemDecoration;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.adapter.home.category.CategoryTagAdapter;
import com.wb.em.module.adapter.image.ImageAdapter;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.EmoticonShowActivity;
import com.wb.em.module.vm.home.category.CategoryVM;
import com.wb.em.util.DisplayUtil;
import com.wb.em.widget.SearchToolbar;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 分类页
 */
public class CategoryActivity extends BasePageActivity<ActivityCategoryBinding, CategoryVM, ImageEntity> implements
        OnItemClickListener, SearchToolbar.OnSearchListener {

    private CategoryTagAdapter categoryTagAdapter;
    private ImageAdapter imageAdapter;
    /**
     * Query parameters kept for the life of the activity. Filters build up in it, and the keyword
     * stays until another non-empty search replaces it.
     */
    private final Map<String, Object> paramMap = new HashMap<>();

    @Override
    public void initLoadMoreData() {
        initToolbar(getVB().appSearchToolbar.searchToolbar, "");
        getVB().appSearchToolbar.searchToolbar.setOnSearchListener(this);

        initCategoryTagRecyclerView();
        initRecyclerView();

        getViewModel().categoryTagData.observe(this, list -> {
            categoryTagAdapter.initDatas(list);
            categoryTagAdapter.notifyDataSetChanged();
        });

        // The same "id" loads the tag row here and is sent as query[cate_id] by getParamMap.
        String id = getParamBundle().getString("id");
        getViewModel().loadCategoryTag(id);
    }

    private void initCategoryTagRecyclerView() {
        LinearHorizontalDividerItemDecoration divider = new LinearHorizontalDividerItemDecoration
                (DisplayUtil.dp2px(this, 15), ContextCompat.getColor(this, R.color.transparent));
        getVB().ryCategory.addItemDecoration(divider);

        categoryTagAdapter = new CategoryTagAdapter();
        getVB().ryCategory.setAdapter(categoryTagAdapter);

        categoryTagAdapter.setOnItemCheckedChangeListener((buttonView, position, isChecked) -> {
            // Clears the grid before the refresh so images from the previous sub-category don't
            // stay on screen. Unchecking removes query[son_cate_id], so results go back to the
            // whole category.
            imageAdapter.clearData();
            imageAdapter.notifyDataSetChanged();
            if (isChecked) {
                paramMap.put("query[son_cate_id]", categoryTagAdapter.getData(position).getId());
                getVB().refreshLayout.autoRefresh();
            } else {
                paramMap.remove("query[son_cate_id]");
                getVB().refreshLayout.autoRefresh();
            }
        });
    }

    private void initRecyclerView() {
        GridDividerItemDecoration divider = new GridDividerItemDecoration(10, R.color.transparent);
        getVB().ryResult.addItemDecoration(divider);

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
        // The tapped ImageEntity goes to the next screen as a Parcelable under "image".
        bundle.putParcelable("image", imageAdapter.getData(position));
        getViewModel().startActivity(EmoticonShowActivity.class, bundle);
    }

    @Override
    public Map<String, Object> getParamMap() {
        // The category id and type are written again on each call, so every request carries them
        // alongside the tag and keyword filters.
        paramMap.put("query[cate_id]", getParamBundle().getString("id"));
        paramMap.put("type", "search");
        return paramMap;
    }

    @Override
    public void onSearch(View view, String searchText) {
        // TextUtils.isEmpty also covers null. An empty search shows a toast and leaves the current
        // keyword filter in place.
        if (TextUtils.isEmpty(searchText)) {
            showToast("请输入搜索关键词");
            return;
        }
        paramMap.put("query[keyword]", searchText);
        getVB().refreshLayout.autoRefresh();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_category;
    }
}
