/*
 * Binds BannerEntity items into banner pages through the banner library's BannerAdapter and data
 * binding. onCreateHolder inflates item_home_banner into a binding kept by the view holder.
 * onBindView sets the entity on that binding and flushes it at once.
 */
package com.wb.em.module.adapter.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.R;
import com.wb.em.databinding.ItemHomeBannerBinding;
import com.wb.em.module.data.home.BannerEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * @desc 首页Banner适配器
 */
public class HomeBannerAdapter extends BannerAdapter<BannerEntity, HomeBannerAdapter.HomeBannerViewHolder> {
    @Override
    public HomeBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemHomeBannerBinding homeBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_banner, parent, false);
        return new HomeBannerViewHolder(homeBannerBinding);
    }

    @Override
    public void onBindView(HomeBannerViewHolder holder, BannerEntity data, int position, int size) {
        holder.homeBannerBinding.setBannerEntity(data);
        // executePendingBindings applies the new entity right away instead of on the next frame,
        // so a recycled page does not briefly show the previous entity.
        holder.homeBannerBinding.executePendingBindings();
    }

    public HomeBannerAdapter(List<BannerEntity> datas) {
        super(datas);
    }

    static class HomeBannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindView can update the views without looking them up again.
         */
        private final ItemHomeBannerBinding homeBannerBinding;
        public HomeBannerViewHolder(ItemHomeBannerBinding binding) {
            super(binding.getRoot());
            homeBannerBinding = binding;
        }
    }
}
