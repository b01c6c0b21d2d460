/*
 * Binds menu entities to rows and relays taps by position to an optional click listener. The
 * adapter holds no state besides that listener.
 */
package com.wb.em.module.adapter.mine;

import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemMineMenuBinding;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.data.mine.MineMenuEntity;

/**
 * 我的 菜单
 * adapter
 */

public class MineMenuAdapter extends BaseRecyclerAdapter<MineMenuEntity, ItemMineMenuBinding> {


    private OnItemClickListener onItemClickListener;

    @Override
    public int attachLayoutId() {
        return R.layout.item_mine_menu;
    }

    @Override
    public void bindData(ItemMineMenuBinding viewDataBinding, int position, MineMenuEntity data) {
        viewDataBinding.setMineMenuEntity(data);
        viewDataBinding.setPosition(position);
        // The adapter is put into the binding so the row layout can call onItemClick with its own
        // position.
        viewDataBinding.setMineMenuAdapter(this);
        viewDataBinding.executePendingBindings();
    }

    public void onItemClick(View view, int position) {
        // A null listener means taps do nothing.
        if (onItemClickListener != null){
            onItemClickListener.onItemClick(view,position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
