/*
 * Shows withdrawal amounts as checkable rows, adds 元 to each plain amount, and gives the "自定义"
 * entry its own look. Single-choice selection lives in checkSparse, which checkPosition rewrites
 * and every bind reads. The layout calls onItemClick with the row's checkbox; its tag sends the
 * custom row to the custom-money listener and other rows to selection plus the item listener. Each
 * state change calls notifyDataSetChanged so all rows rebind.
 */
package com.wb.em.module.adapter.mine.withdrawal;

import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemWithdrawalAmountBinding;
import com.wb.em.listener.OnItemClickListener;

import java.util.Locale;

/**
 * description：金额项 Adapter<br>
 */
public class WithdrawalAmountAdapter extends BaseRecyclerAdapter<String, ItemWithdrawalAmountBinding> {

    /**
     * Gets the clicked position when the custom row is tapped; may be null.
     */
    private OnCustomMoneyClickListener onCustomMoneyClickListener;
    private OnItemClickListener onItemClickListener;

    /**
     * Maps position to checked state; unset positions read false, so nothing is checked until
     * checkPosition runs.
     */
    private final SparseBooleanArray checkSparse = new SparseBooleanArray();

    /**
     * Position of the "自定义" entry, which stays the custom entry after a typed amount replaces
     * its label; -1 before it is bound.
     */
    private int customPosition = -1;

    @Override
    public int attachLayoutId() {
        return R.layout.item_withdrawal_amount;
    }

    @Override
    public void bindData(ItemWithdrawalAmountBinding viewDataBinding, int position, String data) {
        // Example: "100" is shown as "100元"; "自定义" is left unchanged so the checks below still
        // match it.
        if (!data.equals("自定义")) {
            data = String.format(Locale.CHINA, "%s元", data);
        }

        viewDataBinding.setData(data);
        viewDataBinding.setPosition(position);
        viewDataBinding.setWithdrawalAmountAdapter(this);

        // 是否选中
        viewDataBinding.cbItem.setChecked(checkSparse.get(position));

        // 注意：tag 每次绑定都按位置设置，行视图会被复用到别的位置
        if ("自定义".equals(data)) {
            customPosition = position;
        }
        // The tag, not the label, is what onItemClick tests. Example: with customPosition 3 and
        // data "50" there, the label reads "50元" but the tag stays "自定义".
        viewDataBinding.cbItem.setTag(position == customPosition ? "自定义" : data);

        // 注意：自定义做特殊显示
        if ("自定义".equals(viewDataBinding.cbItem.getTag())) {
            viewDataBinding.tvDesc.setVisibility(View.VISIBLE);
            // Custom row uses size 15 and a visible description; amounts use 17 with it hidden.
            // Both branches set both values because rows are reused.
            viewDataBinding.cbItem.setTextSize(15);

            if (checkSparse.get(position)) {
                // Description is white while the custom row is checked and #333333 otherwise.
                viewDataBinding.tvDesc.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                viewDataBinding.tvDesc.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            viewDataBinding.cbItem.setTextSize(17);
            viewDataBinding.tvDesc.setVisibility(View.GONE);
        }

        viewDataBinding.executePendingBindings();
    }

    public void onItemClick(View v, int position) {
        // The custom row does not change checkSparse here; whatever the listener does is shown by
        // the rebind that follows.
        if ("自定义".equals(v.getTag())) {
            if (onCustomMoneyClickListener != null) {
                onCustomMoneyClickListener.onCustomMoneyClick(position);
            }
            notifyDataSetChanged();

        } else {
            // Tapping the amount that is already checked keeps the selection, rebinds, and does
            // not call the item listener.
            if (checkSparse.get(position)) {
                checkSparse.put(position, true);
                notifyDataSetChanged();
                return;
            }

            // Selection is stored before the listener runs, so the listener sees the new state.
            checkPosition(position);

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        }
    }

    // 选中
    public void checkPosition(int position) {
        // Clears every position in the data range, then marks one. Example: four items,
        // checkPosition(2) leaves only 2 checked.
        for (int i = 0; i < getDatas().size(); i++) {
            checkSparse.put(i, false);
        }

        checkSparse.put(position, true);
        notifyDataSetChanged();
    }

    public void setOnCustomMoneyClickListener(
            OnCustomMoneyClickListener onCustomMoneyClickListener) {
        this.onCustomMoneyClickListener = onCustomMoneyClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for the custom entry, given the position of the tapped row.
     */
    public interface OnCustomMoneyClickListener {
        void onCustomMoneyClick(int position);
    }
}
