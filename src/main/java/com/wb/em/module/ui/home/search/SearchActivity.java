/*
 * Shows search keywords as tappable tags in a flow layout. The toolbar's search edit is disabled,
 * so searching always moves to SearchResultActivity. Tapping the toolbar's search control opens
 * that page with this activity's parameter bundle. Tapping a tag opens it with the tag's name
 * added under "keywords". In both cases this page finishes with no transition animation.
 */
package com.wb.em.module.ui.home.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivitySearchBinding;
import com.wb.em.module.data.home.search.SearchKeyEntity;
import com.wb.em.module.ui.home.search.result.SearchResultActivity;
import com.wb.em.module.vm.home.search.SearchVM;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseVMActivity<ActivitySearchBinding, SearchVM> {

    @Override
    public void initVMData() {
        initToolbar(getVB().appSearchToolbar.searchToolbar, "");
        getVB().appSearchToolbar.searchToolbar.setSearchEditEnabled(false);

        // 点击搜索进入搜索结果页
        getVB().appSearchToolbar.searchToolbar.setOnSearchClickListener(v -> {
            getViewModel().startActivity(SearchResultActivity.class, getParamBundle());
            // Finishing here means Back from the results page skips this screen.
            // overridePendingTransition(0, 0) makes the swap instant.
            finish();
            overridePendingTransition(0, 0);
        });

        // 显示搜索关键词
        getViewModel().searchKeyData.observe(this, this::initKeywordTagFlow);

        getViewModel().loadSearchKey();
    }

    private void initKeywordTagFlow(List<SearchKeyEntity> keyEntities) {
        // Tag names are copied in list order, so a tag's position also indexes keyEntities in the
        // click handler.
        List<String> datas = new ArrayList<>();
        for (SearchKeyEntity item : keyEntities) {
            datas.add(item.getName());
        }
        TagAdapter<String> keywordTagAdapter = new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_search_tag, parent, false);
                textView.setText(s);
                return textView;
            }
        };
        getVB().tflKeywords.setAdapter(keywordTagAdapter);

        //设置 Tag 点击监听
        getVB().tflKeywords.setOnTagClickListener((view, position, parent) -> {
            Bundle bundle = getParamBundle();
            bundle.putString("keywords", keyEntities.get(position).getName());
            getViewModel().startActivity(SearchResultActivity.class, bundle);
            finish();
            overridePendingTransition(0, 0);
            // Returning true marks the tag click as handled.
            return true;
        });
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_search;
    }
}
