/*
 * Binds home categories, each with a nested grid of images, through BaseRecyclerAdapter and data
 * binding. bindData passes this adapter, the entity and its position to the layout, and builds a
 * fresh ImageAdapter for the nested ryImg list. onItemMoreClick, which the layout can call through
 * the adapter it receives, and clicks on nested images are forwarded to optional listeners. Image
 * clicks report both the outer position and the image's index.
 */
package com.wb.em.module.adapter.home;

import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemHomeClassifyBinding;
import com.wb.em.divider.GridDividerItemDecoration;
import com.wb.em.module.adapter.image.ImageAdapter;
import com.wb.em.module.data.home.HomeClassifyEntity;

/**
 * @desc 首页分类适配器
 */
public class HomeClassifyAdapter extends BaseRecyclerAdapter<HomeClassifyEntity, ItemHomeClassifyBinding> {
    private OnItemMoreClickListener onItemMoreClickListener;
    private OnImageItemClickListener onImageItemClickListener;

    @Override
    public void bindData(ItemHomeClassifyBinding viewDataBinding, int position, HomeClassifyEntity homeClassifyEntity) {
        viewDataBinding.setHomeClassifyAdapter(this);
        viewDataBinding.setHomeClassifyEntity(homeClassifyEntity);
        viewDataBinding.setPosition(position);
        // Turning nested scrolling off keeps the inner list from scrolling on its own inside the
        // outer one.
        viewDataBinding.ryImg.setNestedScrollingEnabled(false);
        // Holders are recycled, so the divider is added only when the list has none; adding one on
        // every bind would stack spacing.
        if (viewDataBinding.ryImg.getItemDecorationCount() <= 0){
            GridDividerItemDecoration divider = new GridDividerItemDecoration(10, R.color.white);
            viewDataBinding.ryImg.addItemDecoration(divider);
        }
        // A new ImageAdapter is made on each bind, so the inner data and click handler always
        // match the current entity.
        ImageAdapter imageAdapter = new ImageAdapter();
        imageAdapter.initDatas(homeClassifyEntity.getItem());
        viewDataBinding.ryImg.setAdapter(imageAdapter);
        // position is captured from this bind; childPo is the tapped image's index inside the
        // nested list.
        imageAdapter.setOnItemClickListener((view, childPo) -> {
            // The listener field is read at click time, so a listener set after binding still
            // receives clicks.
            if (onImageItemClickListener != null){
                onImageItemClickListener.onImageItemClick(view, position, childPo);
            }
        });
        viewDataBinding.executePendingBindings();
    }

    /**
     * Does nothing while no listener is set.
     */
    public void onItemMoreClick(View view, int position){
        if (onItemMoreClickListener != null){
            onItemMoreClickListener.onItemMoreClick(view, position);
        }
    }

    @Override
    public int attachLayoutId() {
        return R.layout.item_home_classify;
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener onItemMoreClickListener) {
        this.onItemMoreClickListener = onItemMoreClickListener;
    }

    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.onImageItemClickListener = onImageItemClickListener;
    }

    public interface OnItemMoreClickListener{
        void onItemMoreClick(View view, int itemPosition);
    }

    public interface OnImageItemClickListener{
        void onImageItemClick(View view, int itemPosition, int childPo);
    }
}
