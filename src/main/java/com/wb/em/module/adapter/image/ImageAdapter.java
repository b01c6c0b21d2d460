/*
 * Binds image entities to rows and gives each binding its position and this adapter, so the layout
 * can call onItemClick, which forwards to an optional listener.
 */
package com.wb.em.module.adapter.image;

import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemHomeImgBinding;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.data.image.ImageEntity;

/**
 * 图片
 * adapter
 */

public class ImageAdapter extends BaseRecyclerAdapter<ImageEntity, ItemHomeImgBinding> {

    private OnItemClickListener onItemClickListener;

    @Override
    public int attachLayoutId() {
        return R.layout.item_home_img;
    }

    @Override
    public void bindData(ItemHomeImgBinding viewDataBinding, int position, ImageEntity data) {
        viewDataBinding.setImageEntity(data);
        viewDataBinding.setImageAdapter(this);
        viewDataBinding.setPosition(position);
        // executePendingBindings applies the variables at once, so a recycled row does not briefly
        // show its previous item.
        viewDataBinding.executePendingBindings();
    }

    public void onItemClick(View view, int position) {
        // With no listener set, clicks are ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
