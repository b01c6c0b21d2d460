/*
 * Fills a sign-in calendar: each day row binds its entity, the text color shows whether the day is
 * signed in and whether it falls in the current month, and taps go to an optional public listener.
 */
package com.wb.em.module.adapter.mine.sign;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemSignCalendarBinding;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.data.mine.sign.SignCalendarEntity;
import com.wb.em.util.DateUtil;

/**
 * 签到
 * adapter
 */

public class SignCalendarAdapter extends BaseRecyclerAdapter<SignCalendarEntity, ItemSignCalendarBinding> {

    public OnItemClickListener onItemClickListener;

    @Override
    public int attachLayoutId() {
        return R.layout.item_sign_calendar;
    }

    @Override
    public void bindData(ItemSignCalendarBinding viewDataBinding, int position, SignCalendarEntity data) {
        viewDataBinding.setSignCalendarEntity(data);
        // Signed-in days get white text. Other days compare the first seven characters of
        // getDate() with the current yyyy-MM, so a date must start with that pattern, and one
        // shorter than seven characters throws StringIndexOutOfBoundsException.
        if (data.isSignIn()) {
            viewDataBinding.cbItem.setTextColor(ContextCompat.getColor(viewDataBinding.getRoot().getContext(), R.color.white));
        } else {
            // 当月未签到的日期与其他月份的日期颜色不同
            String now = DateUtil.getNowFormatDate("yyyy-MM");
            if (now.equals(data.getDate().substring(0,7))) {
                viewDataBinding.cbItem.setTextColor(ContextCompat.getColor(viewDataBinding.getRoot().getContext(), R.color.selector_sign_in_color));
            } else {
                viewDataBinding.cbItem.setTextColor(ContextCompat.getColor(viewDataBinding.getRoot().getContext(), R.color.color_cccccc));
            }
        }
        viewDataBinding.setPosition(position);
        viewDataBinding.setSignCalendarAdapter(this);
        viewDataBinding.executePendingBindings();
    }

    /**
     * The checkbox is forced back to the entity's isSignIn, which undoes the toggle from the tap,
     * so the box changes only when the data does. The listener is told afterwards.
     */
    public void onItemClick(View view, int position) {
        ((CheckBox) view).setChecked(getData(position).isSignIn());
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
