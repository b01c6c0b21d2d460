/*
 * Binds notice rows through BaseRecyclerAdapter and data binding, giving each row its entity, its
 * position and this adapter. onItemClick forwards the view and position to the OnItemClickListener
 * when one is set, and does nothing otherwise.
 */
package com.wb.em.module.adapter.home;

import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemHomeNoticeBinding;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.data.home.HomeNoticeEntity;

/**
 * @desc 首页公告适配器
 */
public class HomeNoticeAdapter extends BaseRecyclerAdapter<HomeNoticeEntity, ItemHomeNoticeBinding> {

    private OnItemClickListener onItemClickListener;
    @Override
    public void bindData(ItemHomeNoticeBinding viewDataBinding, int position, HomeNoticeEntity homeNoticeEntity) {
        viewDataBinding.setHomeNoticeEntity(homeNoticeEntity);
        viewDataBinding.setPosition(position);
        viewDataBinding.setHomeNoticeAdapter(this);
        // Bindings are flushed at once so a recycled row shows its new notice in this frame.
        viewDataBinding.executePendingBindings();
    }

    public void onItemClick(View view, int position){
        if (onItemClickListener != null){
            onItemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public int attachLayoutId() {
        return R.layout.item_home_notice;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
