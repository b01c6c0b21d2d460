/*
 * Renders category tags as a single-choice list whose rows call back into onItemClick. checkSparse
 * holds the checked state by position and keeps at most one entry true. Each change is followed by
 * notifyDataSetChanged so bindData redraws the checkboxes, and taps also report the new state to
 * the listener.
 */
package com.wb.em.module.adapter.home.category;

import android.util.SparseBooleanArray;
import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemCategoryTagBinding;
import com.wb.em.listener.OnItemCheckedChangeListener;
import com.wb.em.module.data.home.category.CategoryTagEntity;

/**
 * 分类标签 adapter
 */

public class CategoryTagAdapter extends BaseRecyclerAdapter<CategoryTagEntity, ItemCategoryTagBinding> {

    //点击选中
    private final SparseBooleanArray checkSparse = new SparseBooleanArray();
    private OnItemCheckedChangeListener onItemCheckedChangeListener;

    @Override
    public int attachLayoutId() {
        return R.layout.item_category_tag;
    }

    @Override
    public void bindData(ItemCategoryTagBinding viewDataBinding, int position, CategoryTagEntity data) {
        viewDataBinding.setCategoryTagEntity(data);
        viewDataBinding.setPosition(position);
        viewDataBinding.setCategoryTagAdapter(this);
        // The checked state comes from checkSparse, not from the recycled view, and positions
        // never touched read as false.
        viewDataBinding.cbItem.setChecked(checkSparse.get(position));
        viewDataBinding.executePendingBindings();
    }

    //点击选中
    public void onItemClick(View view, int position) {
        // Tapping the checked row leaves nothing checked, while tapping any other row moves the
        // selection there.
        boolean check = checkSparse.get(position);
        if (check) {
            checkSparse.put(position, false);
            notifyDataSetChanged();
            check = false;
        } else {
            check = true;
            checkPosition(position);
        }

        if (onItemCheckedChangeListener != null) {
            onItemCheckedChangeListener.onItemChanged(view, position, check);
        }
    }


    /**
     * Clears every index in the data range first, so only one entry stays true even if another row
     * was set before.
     */
    public void checkPosition(int position) {
        for (int i = 0; i < getDatas().size(); i++) {
            checkSparse.put(i, false);
        }

        checkSparse.put(position, true);
        notifyDataSetChanged();
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener onItemCheckedChangeListener) {
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }
}
