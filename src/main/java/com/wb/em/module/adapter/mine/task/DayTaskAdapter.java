/*
 * Binds each daily task into an item_day_task row, styles its button by the task's status, and
 * hands each row's position and this adapter to the binding so the layout can call onItemClick,
 * which forwards to one optional listener.
 */
package com.wb.em.module.adapter.mine.task;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemDayTaskBinding;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.data.mine.task.DayTaskEntity;

/**
 * description：任务项 Adapter<br>
 */
public class DayTaskAdapter extends BaseRecyclerAdapter<DayTaskEntity, ItemDayTaskBinding> {

    /**
     * Optional; while it is null, onItemClick does nothing.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    public int attachLayoutId() {
        return R.layout.item_day_task;
    }

    @Override
    public void bindData(ItemDayTaskBinding viewDataBinding, int position, DayTaskEntity data) {
        viewDataBinding.setDayTaskEntity(data);

        // Status text is compared literally with "已完成"; any other value, null included, gets the
        // unfinished style.
        if ("已完成".equals(data.getStatus_zh())) {
            // Both branches set the background and the text colour, so a recycled row never keeps
            // the previous task's look.
            viewDataBinding.tvBtn.setBackgroundResource(R.drawable.shape_day_task_item_btn_bg2);
            viewDataBinding.tvBtn.setTextColor(ContextCompat.getColor(viewDataBinding.getRoot().getContext(), R.color.color_fbbd15));
        } else {
            viewDataBinding.tvBtn.setBackgroundResource(R.drawable.shape_day_task_item_btn_bg1);
            viewDataBinding.tvBtn.setTextColor(ContextCompat.getColor(viewDataBinding.getRoot().getContext(), R.color.white));
        }

        // Position and adapter are stored on the binding for the layout's click expression, which
        // calls onItemClick(v, position).
        viewDataBinding.setPosition(position);
        viewDataBinding.setDayTaskAdapter(this);
        // Applies the bound values now instead of on the next frame, so a recycled row shows this
        // task at once.
        viewDataBinding.executePendingBindings();
    }

    public void onItemClick(View v, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
